/*
 * Reads one image from a file descriptor, an input stream or a byte buffer behind one interface
 * that decodes it to a Bitmap and probes its header type and orientation through Glide's header
 * parsers. Each variant returns to the start of its source before every read, so probing and
 * decoding can share one source. Only the stream variant does work in rewind().
 */
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

interface ImageReader {
  Bitmap decode(BitmapFactory.Options options) throws IOException;

  void rewind();

  ImageHeaderParser.ImageType getType() throws IOException;

  int getOrientation() throws IOException;

  final class FileDescriptorImageReader implements ImageReader {
    private final ArrayPool parserPool;
    private final List<ImageHeaderParser> parsers;
    private final ParcelFileDescriptorRewinder rewinder;

    /**
     * Throws NullPointerException through checkNotNull when the pool or parser list is null; the
     * descriptor goes to the rewinder as given.
     */
    FileDescriptorImageReader(
        ParcelFileDescriptor fileDescriptor,
        List<ImageHeaderParser> parsers,
        ArrayPool byteArrayPool) {
      this.parserPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      rewinder = new ParcelFileDescriptorRewinder(fileDescriptor);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // rewindAndGet seeks the descriptor back to its start, so decoding reads from the first byte
      // even after header probing moved it.
      return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public void rewind() {
    }

    @Override
    public int getOrientation() throws IOException {
      // Passes the rewinder rather than a stream so each parser can start again from the
      // beginning.
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder, parserPool);
    }
    @Override
    public ImageHeaderParser.ImageType getType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder, parserPool);
    }
  }

  /**
   * Header probing and decoding all read through rewinder.rewindAndGet() of one InputStreamRewinder built over
   * the single input stream, so the order of calls and rewind() between them matter.
   */
  final class StreamImageReader implements ImageReader {
    private final ArrayPool parserPool;
    private final List<ImageHeaderParser> parsers;
    private final InputStreamRewinder rewinder;

    StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      // The checked pool is stored before the rewinder is built, since the rewinder is constructed
      // with it.
      this.parserPool = Preconditions.checkNotNull(byteArrayPool);
      this.parsers = Preconditions.checkNotNull(parsers);
      rewinder = new InputStreamRewinder(is, parserPool);

    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // Decoding starts from the rewound stream, so it sees the same bytes the header probes read.
      return BitmapFactory.decodeStream(rewinder.rewindAndGet(), null, options);
    }

    @Override
    public void rewind() {
      // Unlike the other readers, rewind here hands off to the rewinder's fixMarkLimits instead of
      // doing nothing.
      rewinder.fixMarkLimits();
    }

    @Override
    public int getOrientation() throws IOException {
      // Each probe takes a freshly rewound stream, so getType and getOrientation can run in either
      // order before decode.
      return ImageHeaderParserUtils.getOrientation(parsers, rewinder.rewindAndGet(), parserPool);
    }

    @Override
    public ImageHeaderParser.ImageType getType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, rewinder.rewindAndGet(), parserPool);
    }
  }

  final class ByteBufferImageReader implements ImageReader {
    private final ByteBuffer buffer;
    private final List<ImageHeaderParser> parsers;
    private final ArrayPool parserPool;

    ByteBufferImageReader(ByteBuffer buffer, List<ImageHeaderParser> parsers,
        ArrayPool byteArrayPool) {
      this.buffer = buffer;
      this.parsers = parsers;
      this.parserPool = byteArrayPool;
    }

    private InputStream getInputStream() {
      // ByteBufferUtil.rewind resets the buffer's position to zero before wrapping it, so each
      // decode sees the whole image.
      return ByteBufferUtil.toStream(ByteBufferUtil.rewind(buffer));
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
      return BitmapFactory.decodeStream(getInputStream(), null, options);
    }

    @Override
    public void rewind() {

    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, ByteBufferUtil.rewind(buffer), parserPool);
    }

    @Override
    public ImageHeaderParser.ImageType getType() throws IOException {
      // This getType overload takes no array pool, so parserPool serves only the orientation
      // probe.
      return ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(buffer));
    }
  }
}
