/*
 * Tracks which request objects are in flight and reports to optional handlers. After each start,
 * load or error it sends whether any requests remain, and errors passed to handleError or
 * handleThrowable go to the throwable handler. Handlers may be set at any time, and a handler that
 * is not set is skipped.
 */
package su.priritia.rosakhutor2.network.loader;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.util.handler.DataHandler;

public class MainApiRequestHandler implements ApiRequestHandler {

    private DataHandler<Boolean> currentRequestsStateHandler;
    private DataHandler<Throwable> throwableHandler;
    /**
     * Keys of requests in flight; handleStart keeps them unique, and removal matches them by
     * equals.
     */
    private List<Object> currentObjects = new ArrayList<>();

    @Override
    public void handleStart(Object object) {
        if (!currentObjects.contains(object))
            currentObjects.add(object);

        handleStateChanged();
    }

    @Override
    public void handleLoaded(Object object) {
        currentObjects.remove(object);

        handleStateChanged();
    }

    @Override
    public void handleError(Object object, Throwable error) {
        currentObjects.remove(object);

        handleStateChanged();

        if (throwableHandler != null)
            throwableHandler.handle(error);
    }

    /**
     * Like handleError, but removes the object without forwarding any throwable.
     */
    public void handleErrorObject(Object object) {
        currentObjects.remove(object);

        handleStateChanged();
    }

    public void handleThrowable(Throwable error) {
        if (throwableHandler != null)
            throwableHandler.handle(error);
    }

    private void handleStateChanged() {
        if (currentRequestsStateHandler != null)
            currentRequestsStateHandler.handle(hasCurrentRequests());
    }

    /**
     * Clears all tracked requests without notifying the state handler.
     */
    public void reset() {
        currentObjects.clear();
    }

    public void setCurrentRequestsStateHandler(DataHandler<Boolean> currentRequestsStateHandler) {
        this.currentRequestsStateHandler = currentRequestsStateHandler;
    }

    public void setThrowableHandler(DataHandler<Throwable> throwableHandler) {
        this.throwableHandler = throwableHandler;
    }

    public boolean hasCurrentRequests() {
        return currentObjects.size() > 0;
    }

}
