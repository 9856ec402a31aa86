// Stand-in for the Google Mobile Ads SDK, which is not served: not the real SDK.
package com.google.android.gms.ads;

import d.d.b.b.i.a.fu;

/** An ad request, carrying its request data. */
public class AdRequest {
    public final fu a;

    /**
     * Ignores the builder, unlike the SDK's request, which takes its settings from it.
     */
    public AdRequest(Builder builder) {
        this.a = new fu();
    }

    /** The request's builder. */
    public static class Builder {
    }
}
