/*
 * Checks that the three ImageReader variants, over a file descriptor, a stream and a byte buffer,
 * agree on one JPEG's type, EXIF orientation and decoded width. NATIVE graphics mode makes
 * Robolectric encode and decode real pixels. Each reader takes the same DefaultImageHeaderParser
 * list and LruArrayPool.
 */
package imagedecode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private interface Source {
        ImageReader open() throws IOException;
    }

    @Test
    public void eachReaderTellsTypeAndOrientationAndDecodes() throws Exception {
        File file = folder.newFile("rotated.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 6 bitmap written as JPEG, so the width after decode is known.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // The orientation tag is written afterwards, so it comes from EXIF alone, not from the
        // pixels.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        // A reader a call: Robolectric's Os.lseek does not move a file descriptor back.
        Source[] sources = {
                () -> new ImageReader.FileDescriptorImageReader(
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), parsers, pool),
                () -> new ImageReader.StreamImageReader(new FileInputStream(file), parsers, pool),
                () -> new ImageReader.ByteBufferImageReader(ByteBuffer.wrap(Files.readAllBytes(file.toPath())), parsers, pool)
        };
        // Each check opens its own reader from the source, so no check sees a position left by
        // another.
        for (Source source : sources) {
            assertEquals(ImageHeaderParser.ImageType.JPEG, source.open().getType());
            assertEquals(ExifInterface.ORIENTATION_ROTATE_90, source.open().getOrientation());
            // The width stays 8 despite the rotate-90 tag: decode gives the stored pixels without
            // applying the orientation.
            assertEquals(8, source.open().decode(new BitmapFactory.Options()).getWidth());
        }
    }
}
