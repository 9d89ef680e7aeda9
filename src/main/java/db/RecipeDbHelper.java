/*
 * Opens one local SQLite file through SQLiteOpenHelper, which calls onCreate only when the file
 * has no schema yet. createDatabase forces that first open so the FavouriteRecipe table exists
 * before any screen reads it.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The app's database; FavouriteRecipe holds the recipes marked as favourite, keyed by title.
 */
public class RecipeDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "recipes.db";
    /**
     * A higher number would route opens through onUpgrade, which leaves the tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public RecipeDbHelper(Context context) throws IOException {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Opens the database once, so that onCreate makes its tables on the first start.
     */
    public void createDatabase() throws IOException {
        // Closing at once releases the handle; the table made by onCreate stays.
        getWritableDatabase().close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE FavouriteRecipe (f_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "f_title TEXT, f_img TEXT, f_desc TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
