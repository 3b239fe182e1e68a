/*
 * Performs an action that takes no input.
 */
package su.priritia.rosakhutor2.util.handler;

public interface BaseHandler {

    void handle();

}
