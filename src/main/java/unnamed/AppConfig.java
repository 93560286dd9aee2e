package unnamed;

/**
 * The app's settings.
 */
public final class AppConfig {
    /** Whether the screens load and show ads. */
    public static boolean adsEnabled = true;

    private AppConfig() {
    }
}
