package su.priritia.rosakhutor2.network.loader;

/**
 * Callbacks for the start, the successful load and the failure of a request that is identified by
 * an arbitrary object.
 */
public interface ApiRequestHandler {

    void handleStart(Object object);

    void handleLoaded(Object object);

    void handleError(Object object, Throwable error);

}
