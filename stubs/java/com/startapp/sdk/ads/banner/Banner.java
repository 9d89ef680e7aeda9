// Stand-in for the StartApp ad SDK, which is not served here: a banner with no ad server behind
// it, an empty view.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    /**
     * The listener is dropped, so none of its events ever fire.
     */
    public Banner(Context context, BannerListener listener) {
        super(context);
    }
}
