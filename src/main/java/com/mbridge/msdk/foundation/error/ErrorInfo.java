/*
 * Carries one error message, which stays null until setMessage stores a value.
 */
package com.mbridge.msdk.foundation.error;

/** A load error. */
public class ErrorInfo {
    String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
