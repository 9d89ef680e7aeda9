/*
 * Holds a fixed array of seventeen category display names in Hindi and several mutable static
 * fields that any code in the app can read and write, so their values are shared process-wide.
 */
package app.recipes;

public class RecipeCategories {

    public static String[] categoryNames = {

            "केक रेसिपी",
            "चटनी रेसिपी",
            "चाइनीज रेसिपी",
            "कुकीज़ रेसिपी",
            "ड्रिंक रेसिपी",
            "फ़ास्ट फ़ूड रेसिपी",
            "गुजराती रेसिपी",
            "आइसक्रीम रेसिपी",
            "मिठाई रेसिपी",
            "नासता रेसिपी",
            "पंजाबी रेसिपी",
            "पापड़ रेसिपी",
            "रायता रेसिपी",
            "राइस रेसिपी",
            "सैंडविच रेसिपी",
            "सूप रेसिपी",
            "साऊथ इंडियन रेसिपी"
    };
    /**
     * None of these fields is initialised here, so each starts at 0 or false.
     */
    public static int selectedIndex;
    public static boolean isLoading;
    public static int maxItems;
    public static int defaultIndex;
    public static int pageIndex;
}
