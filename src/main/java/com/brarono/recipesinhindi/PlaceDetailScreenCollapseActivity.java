/*
 * Shows a recipe in a collapsing-toolbar layout with ads and lets the user add it to or remove it
 * from favourites. onCreate sets up the image placeholder, ads, toolbar and app-bar listener. It
 * then binds views, fills them from Intent extras and reads the FavouriteRecipe table to set the
 * favourite icon. Toolbar navigation, the back icon, the back key and removing a favourite opened
 * with a favIntent extra all go through onBackPressed, which finishes only after the interstitial.
 * The keep-screen-on flag is set while resumed and cleared on pause, stop and destroy.
 */
package com.brarono.recipesinhindi;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.recipes.AppBarStateListener;

import ads.AdCallback;
import ads.AdManager;

import db.RecipeDbHelper;

import java.io.IOException;

import com.bumptech.glide.request.RequestOptions;

public class PlaceDetailScreenCollapseActivity extends AppCompatActivity {

    String title, desc, imgName, recipeId;
    int position;
    ProgressDialog progressDialog;
    CoordinatorLayout coordinatorLayout;
    private SQLiteDatabase database;
    private RecipeDbHelper dbHelper;
    private ContentValues values;
    private Cursor cursor;
    private String categoryName = "";
    RelativeLayout adContainer;
    TextView titleText, itemsText, stepsText;
    boolean isFavourite = false;
    private RequestOptions imageOptions;
    ImageView expandedImage;
    private ImageView backIcon;
    ImageView favIcon;

    /**
     * Must run before setupBackButton, loadRecipeDetails and loadFavouriteState, which all use
     * these views.
     */
    private void bindViews() {
        coordinatorLayout = findViewById(R.id.cordi);
        expandedImage = findViewById(R.id.expandedImage);
        backIcon = findViewById(R.id.Iv_Back);
        itemsText = findViewById(R.id.txtItems);
        stepsText = findViewById(R.id.txtSteps);
        titleText = findViewById(R.id.txtTitalA);
        favIcon = findViewById(R.id.Imgfav);
    }

    private void setupBackButton() {
        backIcon.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Looks up FavouriteRecipe rows by title. A row with a non-null value at column index 1 marks
     * the recipe as a favourite, and with several rows the last one read decides; each row's
     * outcome is logged. The cursor, database and helper are closed afterwards.
     */
    private void loadFavouriteState() {
        database = dbHelper.getReadableDatabase();
        String query = "SELECT * FROM FavouriteRecipe WHERE f_title = ?";
        cursor = database.rawQuery(query, new String[]{String.valueOf(title)});

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(1) != null) {
                    favIcon.setImageResource(2131165331);
                    Log.e("n==>", cursor.getString(0) + "");
                    isFavourite = true;
                } else {
                    favIcon.setImageResource(2131165330);
                    isFavourite = false;
                }
                Log.e("isThisQuoteInFav", isFavourite + "");
            }
        } else {
            favIcon.setImageResource(2131165330);
            isFavourite = false;
        }

        cursor.close();
        database.close();
        dbHelper.close();
    }

    private void loadRecipeDetails() {
        Intent intent = getIntent();
        title = intent.getStringExtra("detail_title");
        desc = intent.getStringExtra("detail_desc");
        imgName = intent.getStringExtra("detail_img");
        recipeId = intent.getStringExtra("detail_id");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setTitle(title);
        // imgName goes to Glide unchanged as the load source, and the placeholder in imageOptions
        // shows until the image arrives, so imageOptions must be built before this call.
        Glide.with(this).load(imgName).apply(imageOptions).into(expandedImage);
        // desc must hold at least four parts separated by "--": index 1 becomes the items text and
        // index 3 the steps text, while 0 and 2 are not shown. For example "Items--rice,
        // dal--Steps--boil" gives "rice, dal" and "boil"; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] descArray = desc.split("--");
        titleText.setText(title);
        itemsText.setText(descArray[1]);
        stepsText.setText(descArray[3]);
    }

    /**
     * Deletes every row with this title when isFavourite is set; otherwise inserts title, image
     * name and the full unsplit description. insertOrThrow throws SQLException on failure before
     * the icon and flag change. Each branch ends with a short toast.
     */
    private void toggleFavourite() {
        database = dbHelper.getWritableDatabase();

        if (isFavourite) {
            database.delete("FavouriteRecipe", "f_title = ?", new String[]{title});
            favIcon.setImageResource(2131165330);
            isFavourite = false;
            // With a favIntent extra, removal also leaves the screen, through the interstitial in
            // onBackPressed.
            if (getIntent().hasExtra("favIntent")) {
                onBackPressed();
            }
            Toast.makeText(this, "\u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0942\u091a\u0940 \u0938\u0947 \u0930\u0926\u094d\u0926 \u0915\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e", Toast.LENGTH_SHORT).show();
        } else {
            values = new ContentValues();
            values.put("f_title", title);
            values.put("f_img", imgName);
            values.put("f_desc", desc);

            database.insertOrThrow("FavouriteRecipe", null, values);

            favIcon.setImageResource(2131165331);
            values.clear();
            isFavourite = true;
            Toast.makeText(this, "\u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u0942\u091a\u0940 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e", Toast.LENGTH_SHORT).show();
        }

        database.close();
        dbHelper.close();
    }


    /**
     * In this override, back always goes through the interstitial, and the activity finishes only
     * from onAdComplete.
     */
    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(PlaceDetailScreenCollapseActivity.this, new AdCallback() {
            @Override
            public void onAdComplete() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume adds this too; adding it here covers the time from creation on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.collapse_datail);
        imageOptions = new RequestOptions();
        imageOptions = imageOptions.placeholder(R.drawable.placeholder);
        adContainer = findViewById(R.id.adContainer);
        progressDialog = new ProgressDialog(PlaceDetailScreenCollapseActivity.this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        // Without a network the banner and the ad load are skipped, but onBackPressed still calls
        // showInterstitial.
        if (AdManager.isNetworkAvailable(PlaceDetailScreenCollapseActivity.this)) {
            AdManager.showBanner(PlaceDetailScreenCollapseActivity.this, adContainer);
            AdManager.loadAd2(PlaceDetailScreenCollapseActivity.this);
        }

        // getStringExtra returns null when CategoryName is absent, replacing the empty default;
        // Pos defaults to 0.
        if (getIntent().getExtras() != null) {
            categoryName = getIntent().getStringExtra("CategoryName");
            position = getIntent().getIntExtra("Pos", 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.detailback));
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            dbHelper = new RecipeDbHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        final LinearLayout linForText = findViewById(R.id.linForText);
        // EXPANDED shows the text block, while COLLAPSED and IDLE hide it with INVISIBLE, so it
        // keeps its space in the layout. Any other state name leaves visibility unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                Log.d("STATE", state.name());
                switch (state.name()) {
                    case "EXPANDED":
                        linForText.setVisibility(View.VISIBLE);
                        break;

                    case "COLLAPSED":
                        linForText.setVisibility(View.INVISIBLE);
                        break;

                    case "IDLE":
                        linForText.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
        // Views are bound first, then the back handler and the content that use them.
        bindViews();
        setupBackButton();
        loadRecipeDetails();
        // A new helper replaces the one built above before the favourite lookup and any later
        // toggles use it.
        try {
            dbHelper = new RecipeDbHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        favIcon.setOnClickListener(v -> toggleFavourite());
        // Needs title, which loadRecipeDetails sets, because the lookup is by title.
        loadFavouriteState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume adds FLAG_KEEP_SCREEN_ON again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Clearing the flag here and in onDestroy as well as in onPause keeps the screen free to sleep
     * once this activity is no longer visible.
     */
    @Override
    protected void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
