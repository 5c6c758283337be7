// Stand-in for HiPay's SecureVaultClient: no card vault is reachable, so every token request fails through onError.
package com.hipay.fullservice.core.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hipay.fullservice.core.client.interfaces.callbacks.SecureVaultRequestCallback;
import com.hipay.fullservice.core.errors.exceptions.ApiException;

public class SecureVaultClient {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SecureVaultClient(Context context) {
    }

    public void generateToken(String cardNumber, String expiryMonth, String expiryYear, String cardHolder, String securityCode,
                              boolean multiUse, SecureVaultRequestCallback callback) {
        handler.post(() -> callback.onError(new ApiException("Card vault unavailable", "No token was generated.")));
    }

    public void cancelOperation(Context context) {
        handler.removeCallbacksAndMessages(null);
    }
}
