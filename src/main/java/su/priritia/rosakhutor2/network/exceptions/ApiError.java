/*
 * Error payload with message, code, name, type, file and an optional status; getError turns it
 * into a message string.
 */
package su.priritia.rosakhutor2.network.exceptions;

import android.support.annotation.Nullable;

public class ApiError {

    public String message;
    public Integer code;
    public String name;
    public String type;
    public String file;
    @Nullable
    public Integer status;

    /**
     * Returns the message, or an empty string when message is null.
     */
    public String getError() {
        StringBuffer sb = new StringBuffer();

        if (message != null) {
            sb.append(message);
        }

        return sb.toString();
    }

}
