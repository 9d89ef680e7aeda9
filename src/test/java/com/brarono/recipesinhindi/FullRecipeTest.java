/*
 * Exercises FullRecipe, a screen filled only from intent extras, through its title, description
 * and image views, its share and back buttons and its favourite heart. favIcon reads which
 * drawable resource the heart was created from, so the tests compare resource ids rather than
 * pixels. Opening a second screen with the same extras after a toggle shows that the heart's state
 * is stored, not only held in the view.
 */
package com.brarono.recipesinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullRecipeTest {

    private static FullRecipe open() {
        // The image extra is a bare name rather than a URL, and the screen must still end up with
        // a drawable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullRecipe.class)
                .putExtra("detail_title", "दाल तड़का")
                .putExtra("detail_desc", "अरहर दाल उबालें और तड़का लगाएं।")
                .putExtra("detail_img", "dal");
        // setup carries the activity through create, start and resume, so the views are filled
        // when get returns.
        return Robolectric.buildActivity(FullRecipe.class, intent).setup().get();
    }

    private static int favIcon(FullRecipe activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.favourite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheRecipeSharesItAndBackLeaves() {
        FullRecipe activity = open();
        assertEquals("दाल तड़का", ((TextView) activity.findViewById(R.id.title_text)).getText());
        assertEquals("अरहर दाल उबालें और तड़का लगाएं।", ((TextView) activity.findViewById(R.id.desc)).getText());
        assertNotNull(((ImageView) activity.findViewById(R.id.detail_image)).getDrawable());

        activity.findViewById(R.id.about_share).performClick();
        // Share starts a chooser whose wrapped ACTION_SEND text holds the title and the appLink
        // string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("दाल तड़का"));
        assertTrue(text.contains(activity.getString(R.string.appLink)));

        activity.findViewById(R.id.imgback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeartTogglesTheStoredFavourite() {
        FullRecipe activity = open();
        // The heart starts on the first of two resource ids, and each click swaps it to the other.
        assertEquals(2131165330, favIcon(activity));
        activity.findViewById(R.id.favourite).performClick();
        assertEquals(2131165331, favIcon(activity));
        // A fresh screen for the same title already shows the second id.
        assertEquals(2131165331, favIcon(open()));
        activity.findViewById(R.id.favourite).performClick();
        assertEquals(2131165330, favIcon(activity));
        assertEquals(2131165330, favIcon(open()));
    }
}
