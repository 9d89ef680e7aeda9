/*
 * Turns an app bar's scroll offset into one of three states and reports only changes to a subclass
 * through onStateChanged. The last reported state is kept in currentState, which starts at IDLE,
 * so a first offset partway through the scroll range reports nothing.
 */
package app.recipes;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    private AppBarState currentState = AppBarState.IDLE;

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(layout, AppBarState.EXPANDED);
            }
            currentState = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(layout, AppBarState.COLLAPSED);
            }
            currentState = AppBarState.COLLAPSED;
        } else {
            if (currentState != AppBarState.IDLE) {
                onStateChanged(layout, AppBarState.IDLE);
            }
            currentState = AppBarState.IDLE;
        }
    }
}
