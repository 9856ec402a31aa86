// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

/** An ad request; d.d.b.b.a.f_2 is the same request under its short name. */
public class AdRequest {
}
