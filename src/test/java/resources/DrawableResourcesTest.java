/*
 * Checks that DrawableResources hands back the app's own resources: the share drawable, identified
 * through the Robolectric shadow that records which resource id it was loaded from, and the
 * primaryColorDark colour list, whose default colour must equal the value given.
 */
package resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.brarono.recipesinhindi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableResourcesTest {

    @Test
    public void looksUpTheAppsDrawablesAndColours() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.share,
                shadowOf(DrawableResources.getDrawable(context, R.drawable.share)).getCreatedFromResId());
        assertEquals(0xFFBF360C,
                DrawableResources.getColorStateList(context, R.color.primaryColorDark).getDefaultColor());
    }
}
