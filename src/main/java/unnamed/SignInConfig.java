package unnamed;

/**
 * Sign-in options of a client; DEFAULT is the one ClientSettingsBuilder starts with.
 */
public final class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
