/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here).
 */
package unnamed;

/**
 * Only onAdClosed exists here, unlike the library's several callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
