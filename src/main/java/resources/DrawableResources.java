package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * Provides convenience methods to access drawable resources.
 */
@SuppressLint("RestrictedAPI")
public final class DrawableResources {

    /**
     * Goes through ContextCompat so the same call works across API levels.
     */
    public static ColorStateList getColorStateList(Context context, int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }

    /**
     * Returns a drawable from resources.
     *
     * @param context    A context.
     * @param drawableId A drawable resource id.
     */
    public static Drawable getDrawable(Context context, int drawableId) {
        // The class-level RestrictedAPI suppression covers this call into
        // androidx.appcompat.widget.
        return ResourceManagerInternal.get().getDrawable(context, drawableId);
    }
}
