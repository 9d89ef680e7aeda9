/*
 * One no-argument hook that lets a caller's next step wait on the ad.
 */
package ads;

/**
 * Runs once the interstitial is done with, or at once when offline.
 */
public interface AdCallback {
    void onAdComplete();
}
