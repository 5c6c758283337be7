// Stand-in for HiPay's ApiException: an error with a message and a description, also read back from a Bundle.
package com.hipay.fullservice.core.errors.exceptions;

import android.os.Bundle;

public class ApiException extends Exception {

    private final String description;

    public ApiException(String message, String description) {
        super(message);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static ApiException fromBundle(Bundle bundle) {
        return bundle == null ? new ApiException(null, null) : new ApiException(bundle.getString("message"), bundle.getString("description"));
    }
}
