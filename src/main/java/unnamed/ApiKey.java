package unnamed;

/**
 * Identifies one API; the key of ClientSettings' per-API options map.
 */
public final class ApiKey<O> {
}
