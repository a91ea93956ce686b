/*
 * Checked exception thrown by getTideTable both for null arguments and for any failure while
 * downloading or parsing; each constructor passes its arguments straight to Exception.
 */
package br.com.cynelin.api.tidetable;

public class APITideTableException extends Exception {

    public APITideTableException() {
    }

    public APITideTableException(String message) {
        super(message);
    }

    public APITideTableException(String message,
            Throwable cause) {
        super(message, cause);
    }

    public APITideTableException(Throwable cause) {
        super(cause);
    }

    public APITideTableException(String message,
            Throwable cause,
            boolean enableSuppression,
            boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
