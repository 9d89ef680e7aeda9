/*
 * Shows ads through static helpers: showBanner adds a banner to a given RelativeLayout, while
 * loadAd2 and showInterstitial share the field ad for a full-screen ad. loadAd2 replaces ad and
 * starts loading it. showInterstitial shows the ad only when the network is up and ad is ready.
 * After the ad is hidden, clicked or not shown, it calls loadAd2 again and then the caller's
 * callback. A first ad needs a loadAd2 call from outside beforehand.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class AdManager {

    public static String appId ="YOUR_APP_ID";
    /**
     * Parsed with Integer.parseInt on every showBanner and loadAd2 call, so it must stay a decimal
     * integer string or those calls throw NumberFormatException.
     */
    public static String minSdkVersion ="16";
    /**
     * Read here only as text that loadAd2 writes to the log.
     */
    public static String loadLimit ="0";
    public static StartAppAd ad;

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager
                cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, and a network that
        // exists but is not yet connected also yields false.
        return activeNetwork != null && activeNetwork.isConnected();

    }


    public static void showBanner(Context context, RelativeLayout lin_nativePlacement) {
        if (Build.VERSION.SDK_INT >= Integer.parseInt(minSdkVersion)) {

            Banner banner = new Banner(context, new BannerListener() {
                @Override
                public void onReceiveAd(View view) {

                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    Log.e("Fail Banner AD","Fail Banner AD");
                }

                @Override
                public void onImpression(View view) {

                }

                @Override
                public void onClick(View view) {

                }
            });

            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Each call adds another Banner, so calling it twice on the same layout shows two.
            lin_nativePlacement.addView(banner, bannerParameters);

        }

    }

    public static void loadAd2(final Context context) {
        if (Build.VERSION.SDK_INT >= Integer.parseInt(minSdkVersion)) {
            Log.e("Load limit =>", loadLimit);
            // A fresh instance on every call drops any earlier one, ready or not, so isReady in
            // showInterstitial checks only the latest load.
            ad = new StartAppAd(context);
            // Loading finishes later through this listener; its success callback does nothing, so
            // readiness is learned only when showInterstitial polls isReady.
            ad.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.d("onFailedToReceiveAd","onFailedToReceiveAd");
                }
            });


        }

    }


    /**
     * When offline, or when no loaded ad is ready, adCallback runs at once. Otherwise it runs
     * after the ad is hidden, clicked or not displayed.
     */
    public static void showInterstitial(final Context context, AdCallback adCallback) {

        if (isNetworkAvailable(context)) {
            // Null here means loadAd2 has not run, for instance on a device below minSdkVersion,
            // so the caller continues at once.
            if (ad !=null)
            {
                if(ad.isReady())
                {
                    ad.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Log.d("adHidden","adHidden");
                            // Reload before notifying the caller so the next showInterstitial
                            // finds a new ad loading or ready.
                            loadAd2(context);
                            adCallback.onAdComplete();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                            Log.d("adDisplayed","adDisplayed");
                        }

                        @Override
                        public void adClicked(Ad ad) {
                            loadAd2(context);
                            adCallback.onAdComplete();
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            Log.d("adNotDisplayed","adNotDisplayed");
                            loadAd2(context);
                            adCallback.onAdComplete();
                        }
                    });

                }
                else
                {
                    adCallback.onAdComplete();
                }
            }
            else
            {
                adCallback.onAdComplete();
            }
        }
        else
        {
            adCallback.onAdComplete();
        }

    }


}
