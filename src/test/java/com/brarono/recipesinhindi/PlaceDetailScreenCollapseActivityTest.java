/*
 * Drives PlaceDetailScreenCollapseActivity with the extras CategoryActivity sends, checking its
 * title, ingredient and step texts, banner, collapsing header, back handling and favourite heart.
 * open builds a new activity on every call and adds favIntent when asked. icon reads the heart's
 * source resource id, and storedRows counts FavouriteRecipe rows with the test title through
 * RecipeDbHelper, so favourites are checked in both the view and the database. Ads are steered
 * through connectivity and the static AdManager.ad.
 */
package com.brarono.recipesinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdManager;

import db.RecipeDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailScreenCollapseActivityTest {

    private static final String TITLE = "पुदीना चटनी";

    private static PlaceDetailScreenCollapseActivity open(boolean favIntent) {
        // The description extra splits on "--" into four parts; the screen is expected to show
        // part 1 as txtItems and part 3 as txtSteps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailScreenCollapseActivity.class)
                .putExtra("detail_title", TITLE)
                .putExtra("detail_desc", "सामग्री--पुदीना 1 कप--विधि--पीस लें।")
                .putExtra("detail_img", "http://localhost:8431/chutney/mint-chutney.jpg")
                .putExtra("CategoryName", "चटनी रेसिपी")
                .putExtra("Pos", 1);
        if (favIntent) {
            intent.putExtra("favIntent", true);
        }
        return Robolectric.buildActivity(PlaceDetailScreenCollapseActivity.class, intent).setup().get();
    }

    private static int icon(PlaceDetailScreenCollapseActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.Imgfav)).getDrawable()).getCreatedFromResId();
    }

    private static int storedRows() throws Exception {
        // try-with-resources closes the cursor, and a new helper reads what the screen stored.
        try (Cursor cursor = new RecipeDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM FavouriteRecipe WHERE f_title = ?", new String[]{TITLE})) {
            return cursor.getCount();
        }
    }

    @Test
    public void showsTheRecipeWithItsAdsAndBackGoesThroughTheInterstitial() {
        PlaceDetailScreenCollapseActivity activity = open(false);
        assertEquals(TITLE, ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
        assertEquals(TITLE, ((TextView) activity.findViewById(R.id.txtTitalA)).getText());
        assertEquals("पुदीना 1 कप", ((TextView) activity.findViewById(R.id.txtItems)).getText());
        assertEquals("पीस लें।", ((TextView) activity.findViewById(R.id.txtSteps)).getText());
        assertEquals(R.drawable.placeholder,
                shadowOf(((ImageView) activity.findViewById(R.id.expandedImage)).getDrawable()).getCreatedFromResId());
        RelativeLayout adContainer = activity.findViewById(R.id.adContainer);
        // Online, a Banner is added as the container's first child.
        assertTrue(adContainer.getChildAt(0) instanceof Banner);

        View text = activity.findViewById(R.id.linForText);
        AppBarLayout appBar = activity.findViewById(R.id.app_bar);
        // Set without animation, then the looper runs the offset callbacks: collapsed hides
        // linForText as INVISIBLE, and expanded shows it again.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, text.getVisibility());
        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, text.getVisibility());

        // With a network and ads, back still ends with the activity finishing.
        activity.findViewById(R.id.Iv_Back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineBackLeavesAtOnceWithNoAds() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        PlaceDetailScreenCollapseActivity activity = open(false);
        // Offline, no banner is added at all, and back finishes without waiting on an ad.
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.adContainer)).getChildCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesWhenNoInterstitialIsReady() {
        PlaceDetailScreenCollapseActivity activity = open(false);
        // The static ad is replaced after open: back with a null ad and back with a freshly
        // constructed one both finish.
        AdManager.ad = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = open(false);
        AdManager.ad = new StartAppAd(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeartStoresAndRemovesTheFavourite() throws Exception {
        PlaceDetailScreenCollapseActivity activity = open(false);
        // The heart starts on the first resource id; a click swaps it, stores one row and shows
        // the add toast.
        assertEquals(2131165330, icon(activity));

        activity.findViewById(R.id.Imgfav).performClick();
        assertEquals(2131165331, icon(activity));
        assertEquals(1, storedRows());
        assertEquals("पसंदीदा सूची में जोड़ा गया", ShadowToast.getTextOfLatestToast());
        // A fresh screen for the same title finds the stored row and starts on the second id.
        assertEquals(2131165331, icon(open(false)));

        // A second click deletes the row and shows a different toast.
        activity.findViewById(R.id.Imgfav).performClick();
        assertEquals(2131165330, icon(activity));
        assertEquals(0, storedRows());
        assertEquals("पसंदीदा सूची से रद्द कर दिया गया", ShadowToast.getTextOfLatestToast());
        // Without favIntent, removing a favourite keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unFavouritingFromTheFavouritesLeaves() {
        // Stores the favourite first so the favIntent screen opens with it set; un-favouriting
        // there finishes the screen.
        open(false).findViewById(R.id.Imgfav).performClick();
        PlaceDetailScreenCollapseActivity activity = open(true);
        activity.findViewById(R.id.Imgfav).performClick();
        assertTrue(activity.isFinishing());
    }
}
