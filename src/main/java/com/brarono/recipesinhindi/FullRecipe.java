/*
 * Shows one recipe passed in through Intent extras and lets the user share it or mark it as a
 * favourite. onCreate binds the views and fills them from the extras. It then loads the image from
 * the assets folder, builds a RecipeDbHelper and calls loadFavouriteState, so the favourite icon
 * and the isFavourite flag match the FavouriteRecipe table. Each tap on the icon calls
 * toggleFavourite, which uses isFavourite to choose between delete and insert, so the flag must
 * stay in step with the table. Rows are matched by title alone.
 */
package com.brarono.recipesinhindi;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import app.recipes.RecipeCategories;

import db.RecipeDbHelper;

import java.io.IOException;
import java.io.InputStream;

public class FullRecipe extends Activity {
    TextView titleText, descText;
    ImageView detailImage, shareButton, backButton;
    String title, desc, imgName, recipeId;
    private SQLiteDatabase database;
    private RecipeDbHelper dbHelper;
    private ContentValues values;
    Activity activity;
    ImageView favButton;
    private Cursor cursor;
    boolean isFavourite = false;

    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.detailrecipe);
        // Bumps the static selectedIndex in RecipeCategories once per creation of this screen,
        // including re-creation after a configuration change.
        RecipeCategories.selectedIndex++;
        initViews();

        Intent intent = getIntent();

        // getStringExtra yields null for a missing key; title is both the favourites lookup key
        // and part of the share text.
        title = intent.getStringExtra("detail_title");
        desc = intent.getStringExtra("detail_desc");
        imgName = intent.getStringExtra("detail_img");
        recipeId = intent.getStringExtra("detail_id");
        MyApplication application = (MyApplication) getApplication();
        shareButton = findViewById(R.id.about_share);
        shareButton.setImageResource(2131165337);
        backButton = findViewById(R.id.imgback);
        favButton = findViewById(R.id.favourite);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText = findViewById(R.id.title_text);
        descText = findViewById(R.id.desc);
        detailImage = findViewById(R.id.detail_image);
        // A marquee only scrolls while the view is selected and on a single line, so a long title
        // scrolls instead of wrapping.
        titleText.setSelected(true);
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSingleLine(true);
        titleText.setText(title);
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The shared plain text embeds the recipe title and the appLink string resource.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I have made \"" + title + "\" with 'Recipes in Hindi' application.\nTry out this delicious app to make the delicious dishes of your choice: \n"+ getResources().getString(R.string.appLink)+"\n");
                sendIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(sendIntent, "Share..."));
            }
        });

        descText.setText(desc);
        // Tries a .jpg asset first and then a .jpeg asset of the same name. A missing file only
        // prints a stack trace, and if both exist the .jpeg wins because it is set last; for
        // example imgName "dal" tries images/dal.jpg, then images/dal.jpeg.
        try {
            InputStream stream = activity.getAssets().open("images/" + imgName + ".jpg");
            Drawable d = Drawable.createFromStream(stream, null);
            stream.close();
            detailImage.setImageDrawable(d);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            InputStream stream = activity.getAssets().open("images/" + imgName + ".jpeg");
            Drawable d = Drawable.createFromStream(stream, null);
            stream.close();
            detailImage.setImageDrawable(d);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // A construction IOException is only printed, while loadFavouriteState and toggleFavourite
        // both need dbHelper set.
        try {
            dbHelper = new RecipeDbHelper(activity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        favButton.setOnClickListener(view -> onFavouriteClick());
        // Runs after dbHelper is built and favButton is bound, since it uses both.
        loadFavouriteState();
    }

    private void onFavouriteClick() {
        toggleFavourite();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Queries rows whose f_title equals the current title. Each row with a non-null value at
     * column index 1 sets the filled icon and isFavourite true, so with several rows the last one
     * read decides; no rows gives the empty icon and false.
     */
    private void loadFavouriteState() {
        database = dbHelper.getReadableDatabase();
        String query = "SELECT * FROM FavouriteRecipe WHERE f_title = ?";
        cursor = database.rawQuery(query, new String[]{String.valueOf(title)});

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(1) != null) {
                    favButton.setImageResource(2131165331);
                    isFavourite = true;
                } else {
                    favButton.setImageResource(2131165330);
                    isFavourite = false;
                }
            }
        } else {
            favButton.setImageResource(2131165330);
            isFavourite = false;
        }

        // The cursor, database and helper are closed here; toggleFavourite opens the database
        // again from the same helper.
        cursor.close();
        database.close();
        dbHelper.close();
    }

    /**
     * Acts on the opposite of isFavourite: when set, it deletes every row with this title;
     * otherwise it inserts title, image name and description. insertOrThrow throws SQLException on
     * failure, so the icon and flag change only after a successful insert.
     */
    private void toggleFavourite() {
        database = dbHelper.getWritableDatabase();

        if (isFavourite) {
            database.delete("FavouriteRecipe", "f_title = ?", new String[]{title});
            favButton.setImageResource(2131165330);
            isFavourite = false;
            // When the screen was opened with a favIntent extra, removing the favourite also
            // leaves the screen.
            if (getIntent().hasExtra("favIntent")) {
                onBackPressed();
            }
        } else {
            values = new ContentValues();
            values.put("f_title", title);
            values.put("f_img", imgName);
            values.put("f_desc", desc);
            database.insertOrThrow("FavouriteRecipe", null, values);

            favButton.setImageResource(2131165331);
            values.clear();
            isFavourite = true;
        }

        database.close();
        dbHelper.close();
    }


}
