/*
 * Unchecked exception created without a message or cause.
 */
package su.priritia.rosakhutor2.network.exceptions;

public class EmptyException extends RuntimeException {

    public EmptyException() {}

}
