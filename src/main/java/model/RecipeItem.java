/*
 * Adds "Title" and "Description" to Recipe's keys, so one Gson type holds a whole row; folder
 * listings fill name, image and title, and the category data also fills description.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * A recipe as the data host gives it: the file name and image of a Recipe, its title and, in the
 * category data, its description.
 */
public class RecipeItem extends Recipe {

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
