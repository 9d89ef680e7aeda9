/*
 * Binds the category list in onCreate and fills it through loadCategories, which first asks
 * RecipeFetcher.ensureInternet with dialog feedback. Offline, that call returns false and the
 * dialog's buttons take over: retry reruns the whole load, and close ends the screen. Online,
 * fetchCategories hands the parsed CategoryData to a callback that sets a CategoryAdapter; a row
 * tap copies the item's title, description and image, the category name and the row position into
 * extras for PlaceDetailScreenCollapseActivity. A failed fetch only shows the load_failed toast
 * and leaves the list empty.
 */
package com.brarono.recipesinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import app.recipes.RecipeFetcher;

import model.CategoryData;

import recipes.CategoryAdapter;

/**
 * Lists the recipe categories from the data file; a row opens its recipe on the detail screen.
 */
public class CategoryActivity extends Activity {

    /**
     * Looked up once in onCreate; loadCategories needs it set before any callback runs.
     */
    ListView categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        categoryList = findViewById(R.id.category_list);
        loadCategories();
    }

    private void loadCategories() {
        boolean online = RecipeFetcher.ensureInternet(this, RecipeFetcher.ConnectionFeedback.Dialog,
                new RecipeFetcher.ConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        loadCategories();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
        if (!online) {
            return;
        }
        RecipeFetcher.fetchCategories(new RecipeFetcher.CategoryCallback() {
            @Override
            public void onCategoriesLoaded(CategoryData data) {
                categoryList.setAdapter(new CategoryAdapter(CategoryActivity.this, data.getCategories(),
                        (selectedItem, position) -> {
                            Intent intent = new Intent(CategoryActivity.this, PlaceDetailScreenCollapseActivity.class);
                            intent.putExtra("detail_title", selectedItem.getTitle());
                            intent.putExtra("detail_desc", selectedItem.getDescription());
                            intent.putExtra("detail_img", selectedItem.getImage());
                            // Looked up by position in the same list the adapter was built from,
                            // so position must index that list.
                            intent.putExtra("CategoryName", data.getCategories().get(position).getName());
                            intent.putExtra("Pos", position);
                            startActivity(intent);
                        }));
            }

            @Override
            public void onFailure() {
                Toast.makeText(CategoryActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
