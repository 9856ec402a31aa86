// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

/** The error an ad load reports when it fails. */
public class LoadAdError extends AdError {
}
