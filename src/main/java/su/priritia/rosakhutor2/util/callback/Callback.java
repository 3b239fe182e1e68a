/*
 * Receives one event payload of type T.
 */
package su.priritia.rosakhutor2.util.callback;

public interface Callback<T> {

    void onEvent(T data);

}
