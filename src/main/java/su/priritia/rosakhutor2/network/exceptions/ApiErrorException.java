/*
 * Unchecked exception that carries an ApiError and uses its getError text as the exception
 * message.
 */
package su.priritia.rosakhutor2.network.exceptions;

public class ApiErrorException extends RuntimeException {

    public ApiError apiError;

    public ApiErrorException(ApiError apiError) {
        super(apiError.getError());
        this.apiError = apiError;
    }

}
