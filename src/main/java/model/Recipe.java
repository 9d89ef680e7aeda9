/*
 * Gson fills both private fields from the "Name" and "ImageUrl" keys; with no setters or
 * constructor arguments, deserialization is their only source.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * A recipe row: its name and its image (a URL, or an asset name for the offline rows).
 */
public class Recipe {

    @SerializedName("Name")
    private String name;

    @SerializedName("ImageUrl")
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
