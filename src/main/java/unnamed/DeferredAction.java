package unnamed;

/**
 * An action prepared now and carried out later by run().
 */
abstract class DeferredAction {
    public abstract void run();
}
