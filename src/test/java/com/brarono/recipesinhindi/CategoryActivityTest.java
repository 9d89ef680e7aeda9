/*
 * Drives CategoryActivity against a per-test DataHost on the sample data, with
 * RecipeFetcher.dataUrl aimed at its data file. The tests cover the loaded list and the extras a
 * row tap sends, the offline dialog's two buttons, and the toast after a failed download. Offline
 * is made by giving the ConnectivityManager shadow a null active network, and each check that
 * needs fetched data waits on the main looper.
 */
package com.brarono.recipesinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.recipes.RecipeFetcher;

import datahost.DataHost;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private DataHost host;

    @Before
    public void startHost() throws Exception {
        host = new DataHost(Paths.get("stubs/data"), 0);
        // Set before any activity is created, because onCreate starts the fetch.
        RecipeFetcher.dataUrl = host.baseUrl() + "hindirecipes_data.txt";
    }

    @After
    public void stopHost() {
        host.stop();
    }

    private static ListView loadedList(CategoryActivity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.category_list);
        // Waits for laid-out rows, not just an adapter, since the tests reach into getChildAt.
        assertTrue(MainLooper.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0));
        return list;
    }

    @Test
    public void listsTheCategoriesAndOpensTheTappedCategorysRecipe() throws Exception {
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        ListView list = loadedList(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("चटनी रेसिपी", ((TextView) list.getChildAt(1).findViewById(R.id.cat_name)).getText());

        // The click goes to the row's listitem_test view, the one whose click opens the detail
        // screen.
        list.getChildAt(1).findViewById(R.id.listitem_test).performClick();
        // Robolectric records started intents instead of launching them, so the extras can be read
        // back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailScreenCollapseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("पुदीना चटनी", intent.getStringExtra("detail_title"));
        assertTrue(intent.getStringExtra("detail_desc").startsWith("सामग्री--पुदीना"));
        // The image extra is the URL exactly as the data file holds it, not rebuilt from this
        // host's base URL.
        assertEquals("http://localhost:8431/chutney/mint-chutney.jpg", intent.getStringExtra("detail_img"));
        assertEquals("चटनी रेसिपी", intent.getStringExtra("CategoryName"));
        // A default of -1 tells a missing extra apart from row 0.
        assertEquals(1, intent.getIntExtra("Pos", -1));
    }

    @Test
    public void offlineAsksToTryAgainAndLoadsOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be put back before retrying.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        // The dialog is shown during onCreate, so it already exists when setupActivity returns.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);

        shadowOf(cm).setActiveNetworkInfo(online);
        // The positive button is retry, which reruns the load now that the network is back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(2, loadedList(activity).getAdapter().getCount());
    }

    @Test
    public void closeOnTheOfflineDialogLeaves() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The negative button is close, which finishes the screen.
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the click posted to the main looper before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedDownloadIsToldInAToast() throws Exception {
        // The host lacks this file, so fetchCategories takes its failure path.
        RecipeFetcher.dataUrl = host.baseUrl() + "missing.txt";
        Robolectric.setupActivity(CategoryActivity.class);
        assertTrue(MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null));
        // The text of the load_failed string.
        assertEquals("Could not load the recipes", ShadowToast.getTextOfLatestToast());
    }
}
