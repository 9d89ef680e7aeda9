/*
 * Loads recipe lists and category data away from the main thread and returns results on it through
 * callbacks. Each public fetch method queues one worker on a new single-thread executor; the
 * worker posts a matching deliver method to a main-looper Handler from its finally block, so
 * delivery is posted even when the work threw. Scrape workers turn qualifying table rows of a
 * Jsoup-fetched page into a JSON array that delivery parses into RecipeItem objects with Gson,
 * while the category worker joins a downloaded text body for parsing into CategoryData.
 * Connectivity helpers stand apart.
 */
package app.recipes;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.brarono.recipesinhindi.R;

import model.CategoryData;
import model.RecipeItem;
import model.RecipeSource;

import org.jsoup.Jsoup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class RecipeFetcher {

    /**
     * Where fetchCategories downloads the category data file from.
     */
    public static String dataUrl = "https://data.example/hindirecipes_data.txt";

    /**
     * The fetch methods call these from their deliver step on the main thread; if onRecipesLoaded
     * throws, the catch there also calls onFailure.
     */
    public interface RecipeCallback {
        void onRecipesLoaded(ArrayList<RecipeItem> recipeItemArrayList);

        void onFailure();
    }

    public interface CategoryCallback {
        void onCategoriesLoaded(CategoryData categories);

        void onFailure();
    }

    /**
     * Chooses what ensureInternet shows when no network is connected.
     */
    public enum ConnectionFeedback {
        Dialog,
        Toast,
        None
    }

    /**
     * Only the Dialog feedback calls these: onRetry runs before the dialog is dismissed, onClose
     * after.
     */
    public interface ConnectionDialogListener {
        void onRetry();

        void onClose();
    }

    public static void fetchRecipes(RecipeSource source, RecipeCallback callback) {
        // Each call makes its own worker thread, shut down once its task is done; the handler
        // brings results back to the main thread, where callbacks run.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        StringBuilder data = new StringBuilder();

        // The worker fills this StringBuilder and the delivery it posts at the end reads it;
        // nothing else holds a reference to it.
        executor.execute(() -> scrapeRecipes(source, data, handler, callback));
        executor.shutdown();
    }

    /**
     * The worker reads dataUrl when it runs, so an assignment to dataUrl before then changes what
     * is downloaded.
     */
    public static void fetchCategories(CategoryCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the lambda build up a string it cannot reassign as a captured
        // local; it starts as "" because += on null would prepend the text "null".
        String[] baseUrlData = new String[]{""};

        executor.execute(() -> downloadCategories(baseUrlData, handler, callback));
        executor.shutdown();
    }

    public static void fetchRecipesFromPath(String baseUrl, String categoryName, RecipeCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        StringBuilder data = new StringBuilder();
        // File.separator is "/" on Android, so a base of "a/" and a category of "b" give "a/b/".
        String fullUrl = baseUrl + categoryName + File.separator;
        Log.w("TAG", "getSelectedRecipeData: " + fullUrl);

        executor.execute(() -> scrapeRecipesFromUrl(fullUrl, data, handler, callback));
        executor.shutdown();
    }

    /**
     * Returns true at once when connected; otherwise it shows the chosen feedback and returns
     * false without waiting for the user, so a retry happens only through the listener's onRetry.
     */
    public static boolean ensureInternet(Context context, ConnectionFeedback feedback, ConnectionDialogListener listener) {
        if (isNetworkAvailable(context)) {
            return true;
        }
        // None has no case, so it shows nothing and just returns false; listener is used only by
        // the Dialog buttons, so it is never touched for Toast or None.
        switch (feedback) {
            case Dialog:
                new android.app.AlertDialog.Builder(context, R.style.StyleAlertDialog)
                        .setTitle("No Internet connection")
                        .setMessage("Please turn on internet connection to continue")
                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onRetry();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                listener.onClose();
                            }
                        })
                        .create()
                        .show();
                break;
            case Toast:
                Toast.makeText(context, R.string.connection_title, Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private static void deliverRecipesFromApi(StringBuilder data, RecipeCallback callback) {
        // Data stays empty only when scraping threw, and then onFailure runs.
        if (!data.toString().isEmpty()) {
            try {
                Gson gson = new Gson();
                ArrayList<RecipeItem> recipeItemArrayList = gson.fromJson(data.toString(), new TypeToken<ArrayList<RecipeItem>>() {
                }.getType());
                // The first parsed entry is dropped; for an empty array "[]" the string is not
                // empty, so parsing succeeds and remove(0) throws, which the catch turns into
                // onFailure.
                recipeItemArrayList.remove(0);
                callback.onRecipesLoaded(recipeItemArrayList);
                Log.i("MyTag", "getDataFromApi: " + data);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure();
            }
        } else {
            callback.onFailure();
        }
    }

    private static void scrapeRecipes(RecipeSource source, StringBuilder data, Handler handler, RecipeCallback callback) {
        try {
            Document doc = Jsoup.connect(source.getUrl()).get();
            JSONArray array = new JSONArray();
            // Every table in the body is scanned, and each row with at least one td cell becomes
            // one entry; rows holding only th cells have no td and are skipped.
            for (Element table : doc.body().getElementsByTag("table")) {
                for (Element row : table.getElementsByTag("tr")) {
                    Elements cols = row.getElementsByTag("td");
                    if (cols != null && cols.size() > 0) {
                        // A row with td cells needs at least five of them; a shorter row throws,
                        // ending the scrape before data.append, so data stays empty and delivery
                        // reports failure.
                        String fileName = cols.get(1).text();
                        cols.get(2).text();
                        cols.get(3).text();
                        cols.get(4).text();

                        JSONObject object = new JSONObject();
                        object.put("Name", fileName);
                        // The cell text is appended to the page URL, so page "p/" with cell
                        // "a.jpg" gives "p/a.jpg", and stripExtension makes the title "a".
                        object.put("ImageUrl", source.getUrl() + fileName);
                        object.put("Title", stripExtension(fileName));

                        array.put(object);
                    }
                }
            }
            data.append(array);
        } catch (Exception e) {
            Log.d("MyTag", e.toString());
        } finally {
            // Results go back on the main thread whether or not scraping succeeded
            handler.post(() -> deliverRecipesFromApi(data, callback));
        }
    }

    private static void deliverCategories(String[] baseUrlData, CategoryCallback callback) {
        // An empty result, from a failed or blank download, or one that does not parse goes to
        // onFailure.
        if (baseUrlData[0] != null && !baseUrlData[0].isEmpty()) {
            try {
                Gson gson = new Gson();
                // Any exception from Gson, including one for malformed JSON, is caught and sent to
                // onFailure.
                CategoryData baseUrlDataResponse = gson.fromJson(baseUrlData[0], new TypeToken<CategoryData>() {
                }.getType());
                callback.onCategoriesLoaded(baseUrlDataResponse);
                Log.d("CategoriesName", "baseUrlDataResponse " + baseUrlDataResponse);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure();
            }
        } else {
            callback.onFailure();
            Log.d("CategoriesName", "onFailed");
        }
    }

    private static void downloadCategories(String[] baseUrlData, Handler handler, CategoryCallback callback) {
        try {
            URL url = new URL(dataUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect timeout is set, 60 * 1000 = 60000 ms; reading uses the connection's
            // default read timeout.
            connection.setConnectTimeout(60 * 1000);
            // For an HTTP error response getInputStream throws, so nothing is appended and the
            // string stays empty, which delivery reports as failure.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                // Each line is trimmed and joined with nothing between, so the line breaks and
                // indentation of a multi-line body disappear before parsing.
                baseUrlData[0] += inputLine.trim();
            }
            in.close();
        } catch (Exception e) {
            Log.d("CategoriesName", e.toString());
        } finally {
            // Delivery is posted even after an exception, so a partially read body can still reach
            // parsing, which sends what does not parse to onFailure.
            handler.post(() -> deliverCategories(baseUrlData, callback));
        }
    }

    /**
     * Same parsing and first-entry removal as deliverRecipesFromApi, serving the scrape of a
     * category path.
     */
    private static void deliverRecipesFromSite(StringBuilder data, RecipeCallback callback) {
        if (!data.toString().isEmpty()) {
            try {
                Gson gson = new Gson();
                ArrayList<RecipeItem> recipeItemArrayList = gson.fromJson(data.toString(), new TypeToken<ArrayList<RecipeItem>>() {
                }.getType());
                recipeItemArrayList.remove(0);
                callback.onRecipesLoaded(recipeItemArrayList);
                Log.i("MyTag", "getDataFromApi: " + data);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure();
            }
        } else {
            callback.onFailure();
        }
    }

    /**
     * Follows the same row rules as scrapeRecipes; only the page URL, and so each ImageUrl, comes
     * from fullUrl instead of a RecipeSource.
     */
    private static void scrapeRecipesFromUrl(String fullUrl, StringBuilder data, Handler handler, RecipeCallback callback) {
        try {
            Document doc = Jsoup.connect(fullUrl).get();
            JSONArray array = new JSONArray();
            for (Element table : doc.body().getElementsByTag("table")) {
                for (Element row : table.getElementsByTag("tr")) {
                    Elements cols = row.getElementsByTag("td");
                    if (cols != null && cols.size() > 0) {
                        String fileName = cols.get(1).text();
                        cols.get(2).text();
                        cols.get(3).text();
                        cols.get(4).text();

                        JSONObject object = new JSONObject();
                        object.put("Name", fileName);
                        object.put("ImageUrl", fullUrl + fileName);
                        object.put("Title", stripExtension(fileName));

                        array.put(object);
                    }
                }
            }
            data.append(array);
        } catch (Exception e) {
            Log.d("MyTag", e.toString());
        } finally {
            handler.post(() -> deliverRecipesFromSite(data, callback));
        }
    }

    /**
     * Cuts at the last dot, so "a.b.jpg" gives "a.b" and ".jpg" gives ""; a null or dot-free name
     * also gives "", not the input.
     */
    public static String stripExtension(String str) {
        if (str != null && str.contains(".")) {
            return str.substring(0, str.lastIndexOf("."));
        }

        return "";
    }
}
