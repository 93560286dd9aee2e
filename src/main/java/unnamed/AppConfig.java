package unnamed;

/**
 * The app's settings.
 */
public final class AppConfig {
    /** Whether the screens load and show ads. */
    public static boolean adsEnabled = true;

    /** The ad service's base address; the exit screen posts to its pages. */
    public static String adServiceUrl = "https://ads.example/prank_adservice/";

    /**
     * Only static settings live here; the class is never instantiated.
     */
    private AppConfig() {
    }
}
