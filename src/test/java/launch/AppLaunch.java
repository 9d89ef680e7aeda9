/*
 * Walks the app screen by screen from a DataHost on the fixed port 8431, the port in the sample
 * data's image URLs. After the launcher, each pass takes the intent the current screen started,
 * builds and sets up that activity, lets the main looper run, then records the screen; on a
 * category screen it also taps row 0 so that a next screen follows. The walk ends once a screen
 * starts nothing more, and the host is then stopped.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.recipes.RecipeFetcher;

import com.brarono.recipesinhindi.CategoryActivity;
import com.brarono.recipesinhindi.LauncharActivity;
import com.brarono.recipesinhindi.R;

import datahost.DataHost;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.MainLooper;

/**
 * The README's launch, not part of the test run: the app from its launcher activity against the
 * data host stand-in on the sample data in stubs/data. Each screen it opens prints its visible
 * texts and is drawn to target/screens/NAME.png; on the category screen the first row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        DataHost host = new DataHost(Paths.get("stubs/data"), 8431);
        RecipeFetcher.dataUrl = host.baseUrl() + "hindirecipes_data.txt";
        Activity activity = Robolectric.setupActivity(LauncharActivity.class);
        show(activity);
        Intent next;
        while ((next = next(activity)) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // A condition that never holds keeps idleUntil running the looper until it gives up,
            // letting fetches land before the screen is captured; its result is ignored.
            MainLooper.idleUntil(() -> false);
            show(activity);
            if (activity instanceof CategoryActivity) {
                ListView list = activity.findViewById(R.id.category_list);
                list.getChildAt(0).findViewById(R.id.listitem_test).performClick();
            }
        }
        host.stop();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // The wait's result is ignored: with nothing started, getNextStartedActivity returns null
        // and the walk stops.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Drawn at the decor view's laid-out size, which setup has already given it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Made on demand; a second screen of the same class overwrites the earlier file.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // Buttons count too, being TextView subclasses; hidden and empty views print nothing.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Depth-first over every child, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
