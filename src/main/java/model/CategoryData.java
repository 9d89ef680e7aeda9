/*
 * Gson fills categories from the top-level "Categories" key; an absent key leaves it null rather
 * than empty.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The data file that RecipeFetcher.fetchCategories reads.
 */
public class CategoryData {

    @SerializedName("Categories")
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
