/*
 * Runs the launcher activity and checks what it leaves behind: it finishes itself, starts
 * CategoryActivity, and by then recipes.db holds the FavouriteRecipe table.
 */
package com.brarono.recipesinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncharActivityTest {

    @Test
    public void afterTheSplashCreatesTheDatabaseAndOpensTheCategories() throws Exception {
        LauncharActivity activity = Robolectric.setupActivity(LauncharActivity.class);
        // Waits on the main looper until the launcher has finished itself.
        assertTrue(MainLooper.idleUntil(activity::isFinishing));
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opens the file read-only by path and queries sqlite_master by name, so the check does
        // not go through RecipeDbHelper's own open.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("recipes.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'FavouriteRecipe'", null);
        assertEquals(1, cursor.getCount());
        cursor.close();
        db.close();
    }
}
