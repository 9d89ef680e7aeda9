/*
 * Splash screen: shows a full-screen layout with the title and navigation bars hidden, waits 2000
 * ms, then prepares the recipe database off the main thread and opens CategoryActivity. The
 * Handler posts the delay on the main looper. LoadDataTask runs createDatabase in the background,
 * then switches screens in onPostExecute back on the main thread.
 */
package com.brarono.recipesinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import db.RecipeDbHelper;

import java.io.IOException;

public class LauncharActivity extends Activity {
    Activity context;
    private RecipeDbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.launcher_layout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.primaryColorDark));
        context = this;
        Handler handler = new Handler();
        handler.removeCallbacks(launchRunnable);
        handler.postDelayed(launchRunnable, 2000);
    }

    /**
     * As a field initializer this is set when the activity object is built, before onCreate posts
     * it.
     */
    Runnable launchRunnable = new Runnable() {

        @Override
        public void run() {
            new LoadDataTask().execute();

        }

    };

    private class LoadDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Uses the application context so the helper does not hold on to this short-lived
                // activity.
                dbHelper = new RecipeDbHelper(context.getApplicationContext());
                dbHelper.createDatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            dbHelper.close();
            System.gc();
            Intent intent = new Intent(context, CategoryActivity.class);
            startActivity(intent);
            // finish removes the splash from the back stack, so Back from the categories does not
            // return here.
            finish();
        }
    }
}
