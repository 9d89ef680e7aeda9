/*
 * Holds one fixed folder URL; fetched images come out as this URL followed by each file's name.
 */
package model;

/**
 * A folder on the data host whose listing RecipeFetcher.fetchRecipes reads; the URL ends in "/".
 */
public class RecipeSource {

    private final String url;

    public RecipeSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
