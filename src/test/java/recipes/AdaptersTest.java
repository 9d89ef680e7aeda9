/*
 * Robolectric tests for three list adapters: each parses its rows from JSON with Gson, builds one
 * row, checks what it shows, then clicks it and checks what reached the listener. JUnit makes a
 * new instance for each test, so each test gets its own activity.
 */
package recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarono.recipesinhindi.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.Category;
import model.Recipe;
import model.RecipeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * The TypeToken, an anonymous subclass made at each call site, keeps the element type at run
     * time so Gson builds Recipe or Category objects; Gson's fromJson parses leniently, which is
     * what accepts the single quotes.
     */
    private static <T> ArrayList<T> json(String json, TypeToken<ArrayList<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void recipeAdapterBindsRowsAndReportsATap() {
        ArrayList<Recipe> items = json("[{'Name':'pie','ImageUrl':'http://localhost/pie.jpg'},"
                + "{'Name':'tart','ImageUrl':'http://localhost/tart.jpg'}]", new TypeToken<ArrayList<Recipe>>() {});
        // The list makes no rows until it is measured and laid out, so getChildAt needs the exact
        // pass below.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecipeAdapter adapter = new RecipeAdapter(activity, items);
        int[] tapped = {-1};
        // Only a call with an empty type and true as its last argument is recorded, so the final
        // assert needs the thumbnail click reported in exactly that form.
        adapter.setOnItemClickListener((position, v, type, isLongClick) -> {
            if (type.isEmpty() && isLongClick) {
                tapped[0] = position;
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(1);
        assertEquals("tart", ((TextView) row.findViewById(R.id.txtPlacename)).getText());
        // The image is expected to be half the display width wide and 50 pixels taller than that;
        // a 320-pixel-wide display, for example, gives 160 by 210.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(width, row.findViewById(R.id.color_Iv).getLayoutParams().width);
        assertEquals(width + 50, row.findViewById(R.id.color_Iv).getLayoutParams().height);
        row.findViewById(R.id.LinThumb).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void tempAdapterShowsTheAssetImage() {
        ArrayList<Recipe> items = json("[{'Name':'दाल','ImageUrl':'dal'}]", new TypeToken<ArrayList<Recipe>>() {});
        // A null convertView makes the adapter inflate a new row, and the drawable is checked at
        // once, so it must be set with no wait.
        View row = new TempAdapter(activity, items).getView(0, null, new ListView(activity));
        assertEquals("दाल", ((TextView) row.findViewById(R.id.cat_name)).getText());
        assertNotNull(((ImageView) row.findViewById(R.id.cat_image)).getDrawable());
    }

    @Test
    public void categoryAdapterUsesTheCategorysFirstRecipe() {
        ArrayList<Category> categories = json("[{'Name':'A','Items':[{'Title':'a1'}]},"
                + "{'Name':'B','Items':[{'Title':'b1','ImageUrl':'http://localhost/b1.jpg'}]}]",
                new TypeToken<ArrayList<Category>>() {});
        RecipeItem[] tapped = new RecipeItem[1];
        int[] position = {-1};
        View row = new CategoryAdapter(activity, categories, (item, pos) -> {
            tapped[0] = item;
            position[0] = pos;
        }).getView(1, null, new ListView(activity));
        assertEquals("B", ((TextView) row.findViewById(R.id.cat_name)).getText());
        // Position 1 is category B, so the click must pass B's first item, b1, together with the
        // row's position.
        row.findViewById(R.id.listitem_test).performClick();
        assertEquals("b1", tapped[0].getTitle());
        assertEquals(1, position[0]);
    }
}
