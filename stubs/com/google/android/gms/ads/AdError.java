// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

/** An ad error. */
public class AdError {
}
