// Stand-in for HiPay's OrderRequestCallback: the answer to an order request.
package com.hipay.fullservice.core.client.interfaces.callbacks;

import com.hipay.fullservice.core.models.Transaction;

public interface OrderRequestCallback {
    void onSuccess(Transaction transaction);

    void onError(Exception error);
}
