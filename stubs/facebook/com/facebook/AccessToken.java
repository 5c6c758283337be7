// Stand-in for Facebook's AccessToken: the token a successful sign-in gives.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
