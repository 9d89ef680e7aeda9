/*
 * Feeds raw offsets straight to an AppBarStateListener and records each state it reports, checking
 * that a state is reported only when it differs from the last one. A real AppBarLayout with one
 * scrolling child gives the listener a known scroll range.
 */
package app.recipes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppBarStateListenerTest {

    @Test
    public void reportsEachChangeOfStateOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppBarLayout appBar = new AppBarLayout(activity);
        // A 100-pixel child with SCROLL_FLAG_SCROLL gives a total scroll range of 100, so -100 is
        // fully collapsed.
        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(100, 100);
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(new View(activity), params);
        appBar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        appBar.layout(0, 0, 100, 100);

        List<AppBarStateListener.AppBarState> states = new ArrayList<>();
        AppBarStateListener listener = new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                states.add(state);
            }
        };
        // Traced: the first -50 reports nothing, since the listener starts in IDLE; then 0 gives
        // EXPANDED, 0 nothing, -50 IDLE, -100 COLLAPSED, -100 nothing and 0 EXPANDED.
        for (int offset : new int[]{-50, 0, 0, -50, -100, -100, 0}) {
            listener.onOffsetChanged(appBar, offset);
        }
        assertEquals(Arrays.asList(AppBarStateListener.AppBarState.EXPANDED, AppBarStateListener.AppBarState.IDLE,
                AppBarStateListener.AppBarState.COLLAPSED, AppBarStateListener.AppBarState.EXPANDED), states);
    }
}
