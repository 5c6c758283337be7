// Stand-in for Facebook's FacebookException: why a sign-in failed.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
