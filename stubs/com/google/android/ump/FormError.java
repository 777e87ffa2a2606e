// Stand-in for the User Messaging Platform's FormError (UMP is not served here): an error code and a message.
package com.google.android.ump;

public class FormError extends consentforms.FormError {
    public FormError(int errorCode, String message) {
        super(errorCode, message);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
