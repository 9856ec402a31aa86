/*
 * Reports whether ads are enabled; as written the answer is always true.
 */
package app.ads;

public abstract class AdGate {
    synchronized public static boolean isAdsEnabled(){
        return true;
    }
}
