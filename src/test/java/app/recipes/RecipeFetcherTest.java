/*
 * Runs RecipeFetcher's listing and category downloads against a DataHost started on the sample
 * files in stubs/data, and against hosts on temporary folders for empty, cut-off or absent files.
 * Every outcome lands in one list through the two callbacks, and result() waits on the main looper
 * for it, so each check reads whatever the fetch delivered first. The last two tests need no host:
 * they cover ensureInternet's feedback modes and stripExtension.
 */
package app.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brarono.recipesinhindi.R;

import datahost.DataHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import model.CategoryData;
import model.RecipeItem;
import model.RecipeSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class RecipeFetcherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataHost host;
    /**
     * Callbacks append the parsed value or the string "failure"; since result() returns entry 0, a
     * test clears the list before its next fetch.
     */
    private final List<Object> results = new ArrayList<>();

    private final RecipeFetcher.RecipeCallback recipes = new RecipeFetcher.RecipeCallback() {
        @Override
        public void onRecipesLoaded(ArrayList<RecipeItem> recipeItemArrayList) {
            results.add(recipeItemArrayList);
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };

    private final RecipeFetcher.CategoryCallback categories = new RecipeFetcher.CategoryCallback() {
        @Override
        public void onCategoriesLoaded(CategoryData data) {
            results.add(data);
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };

    @Before
    public void startHost() throws Exception {
        host = new DataHost(Paths.get("stubs/data"), 0);
    }

    @After
    public void stopHost() {
        host.stop();
    }

    private Object result() throws InterruptedException {
        // If idleUntil gives up, the assertion fails here instead of get(0) throwing on an empty
        // list.
        assertTrue(MainLooper.idleUntil(() -> !results.isEmpty()));
        return results.get(0);
    }

    @Test
    public void readsAFolderListingIntoRecipesLessTheParentRow() throws Exception {
        // Base URL plus folder name; the sample chutney listing yields three files once its
        // parent-directory row is dropped.
        RecipeFetcher.fetchRecipesFromPath(host.baseUrl(), "chutney", recipes);
        @SuppressWarnings("unchecked")
        List<RecipeItem> items = (List<RecipeItem>) result();
        assertEquals(3, items.size());
        // Worked row: the name keeps its extension, the image is the folder URL plus the name, and
        // the title is the name with its last extension stripped.
        assertEquals("coconut-chutney.jpg", items.get(0).getName());
        assertEquals(host.baseUrl() + "chutney/coconut-chutney.jpg", items.get(0).getImage());
        assertEquals("coconut-chutney", items.get(0).getTitle());

        results.clear();
        // The same kind of listing, reached through a RecipeSource whose URL already ends in the
        // folder and a slash.
        RecipeFetcher.fetchRecipes(new RecipeSource(host.baseUrl() + "cake/"), recipes);
        @SuppressWarnings("unchecked")
        List<RecipeItem> cakes = (List<RecipeItem>) result();
        assertEquals(2, cakes.size());
        assertEquals(host.baseUrl() + "cake/chocolate-cake.jpg", cakes.get(0).getImage());
    }

    @Test
    public void aListingWithoutFileRowsGivesNoRecipesAndAPageWithoutOneFails() throws Exception {
        // An empty folder gives a listing with no file rows, which must come back as an empty
        // list, not a failure.
        new File(folder.getRoot(), "empty").mkdir();
        DataHost own = new DataHost(folder.getRoot().toPath(), 0);
        RecipeFetcher.fetchRecipesFromPath(own.baseUrl(), "empty", recipes);
        assertEquals(new ArrayList<RecipeItem>(), result());

        results.clear();
        // A page that is not a folder listing fails rather than giving an empty list.
        RecipeFetcher.fetchRecipes(new RecipeSource(host.baseUrl() + "hindirecipes_data.txt"), recipes);
        assertEquals("failure", result());
        own.stop();
    }

    @Test
    public void aMissingListingFails() throws Exception {
        // A folder the host lacks fails through either entry point.
        RecipeFetcher.fetchRecipesFromPath(host.baseUrl(), "missing", recipes);
        assertEquals("failure", result());

        results.clear();
        RecipeFetcher.fetchRecipes(new RecipeSource(host.baseUrl() + "missing/"), recipes);
        assertEquals("failure", result());
    }

    @Test
    public void parsesTheCategoryData() throws Exception {
        // dataUrl is a static field, so it persists across tests; every category fetch here sets
        // it first.
        RecipeFetcher.dataUrl = host.baseUrl() + "hindirecipes_data.txt";
        RecipeFetcher.fetchCategories(categories);
        CategoryData data = (CategoryData) result();
        assertEquals(2, data.getCategories().size());
        // Categories keep file order: index 0 is the first category in the file, and item 1 is its
        // second recipe.
        assertEquals("केक रेसिपी", data.getCategories().get(0).getName());
        assertEquals("स्पंज केक", data.getCategories().get(0).getItems().get(1).getTitle());
    }

    @Test
    public void anEmptyFailedOrPartialDownloadFails() throws Exception {
        folder.newFile("empty.txt");
        // A JSON prefix cut off inside the first category, so it never closes.
        Files.write(folder.newFile("partial.txt").toPath(), "{\"Categories\":[{\"Name\":\"A\"".getBytes());
        DataHost own = new DataHost(folder.getRoot().toPath(), 0);
        RecipeFetcher.dataUrl = own.baseUrl() + "empty.txt";
        RecipeFetcher.fetchCategories(categories);
        assertEquals("failure", result());

        results.clear();
        // A name never written to the folder, so the download itself fails.
        RecipeFetcher.dataUrl = own.baseUrl() + "missing.txt";
        RecipeFetcher.fetchCategories(categories);
        assertEquals("failure", result());

        results.clear();
        RecipeFetcher.dataUrl = own.baseUrl() + "partial.txt";
        RecipeFetcher.fetchCategories(categories);
        assertEquals("failure", result());
        own.stop();
    }

    @Test
    public void ensureInternetTellsOfflineAsAsked() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default connectivity counts as online, so the check passes and shows
        // nothing; with Toast and None feedback a null listener is accepted.
        assertTrue(RecipeFetcher.ensureInternet(context, RecipeFetcher.ConnectionFeedback.Toast, null));
        assertNull(ShadowToast.getLatestToast());

        // A null active network is how these tests make the device offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // None reports offline through the return value alone: no toast and no dialog.
        assertFalse(RecipeFetcher.ensureInternet(context, RecipeFetcher.ConnectionFeedback.None, null));
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());
        // Toast feedback shows the connection_title string.
        assertFalse(RecipeFetcher.ensureInternet(context, RecipeFetcher.ConnectionFeedback.Toast, null));
        assertEquals(context.getString(R.string.connection_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stripExtensionDropsTheLastExtensionOnly() {
        // Only the last extension goes, so "a.b.png" keeps "a.b"; a name without a dot and null
        // both give the empty string, not the input.
        assertEquals("pie", RecipeFetcher.stripExtension("pie.jpg"));
        assertEquals("a.b", RecipeFetcher.stripExtension("a.b.png"));
        assertEquals("", RecipeFetcher.stripExtension("pie"));
        assertEquals("", RecipeFetcher.stripExtension(null));
    }
}
