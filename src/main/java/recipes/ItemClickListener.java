/*
 * Receives a clicked row's position, view, type text and long-click flag.
 */
package recipes;

import android.view.View;

public interface ItemClickListener {

        void onItemClick2(int position, View v, String type, boolean isLongClick);

}
