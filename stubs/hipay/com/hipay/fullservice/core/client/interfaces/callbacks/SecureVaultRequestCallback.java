// Stand-in for HiPay's SecureVaultRequestCallback: the answer to a card token request.
package com.hipay.fullservice.core.client.interfaces.callbacks;

import com.hipay.fullservice.core.models.PaymentCardToken;

public interface SecureVaultRequestCallback {
    void onSuccess(PaymentCardToken paymentCardToken);

    void onError(Exception error);
}
