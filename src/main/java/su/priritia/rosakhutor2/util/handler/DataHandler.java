/*
 * Processes one data item of type T.
 */
package su.priritia.rosakhutor2.util.handler;

public interface DataHandler<T> {

    void handle(T data);

}
