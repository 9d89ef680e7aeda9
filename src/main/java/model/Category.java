/*
 * One category from the data file: Gson fills name from "Name" and items from "Items", and an
 * absent key leaves its field null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    @SerializedName("Name")
    private String name;

    @SerializedName("Items")
    private ArrayList<RecipeItem> items;

    public String getName() {
        return name;
    }

    public ArrayList<RecipeItem> getItems() {
        return items;
    }
}
