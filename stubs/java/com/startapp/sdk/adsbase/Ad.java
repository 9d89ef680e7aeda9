// Stand-in for the StartApp ad SDK, which is not served here: what every ad is.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
