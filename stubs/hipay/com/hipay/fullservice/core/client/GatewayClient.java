// Stand-in for HiPay's GatewayClient: no payment gateway is reachable, so every order request answers unpaid through onError.
package com.hipay.fullservice.core.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hipay.fullservice.core.client.interfaces.callbacks.OrderRequestCallback;
import com.hipay.fullservice.core.errors.exceptions.ApiException;
import com.hipay.fullservice.core.requests.order.OrderRequest;

public class GatewayClient {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public GatewayClient(Context context) {
    }

    public void requestNewOrder(OrderRequest request, String signature, OrderRequestCallback callback) {
        handler.post(() -> callback.onError(new ApiException("Payment gateway unavailable", "The order " + request.orderId + " was not paid.")));
    }

    public void cancelOperation(Context context) {
        handler.removeCallbacksAndMessages(null);
    }
}
