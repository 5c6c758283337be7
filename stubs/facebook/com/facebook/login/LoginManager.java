// Stand-in for Facebook's LoginManager: no Facebook sign-in service is reachable here, so a login attempt ends
// through the registered callback's onError.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(android.app.Activity activity, Collection<String> permissions) {
        logInWithReadPermissions((Fragment) null, permissions);
    }

    /**
     * Unlike the SDK, no sign-in screen opens: the registered callback, if any, gets onError on
     * the main thread.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onError(new FacebookException("Facebook sign-in is not available"));
        });
    }
}
