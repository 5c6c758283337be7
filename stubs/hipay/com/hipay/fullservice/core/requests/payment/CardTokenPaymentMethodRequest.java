// Stand-in for HiPay's CardTokenPaymentMethodRequest: pay with a vault card token.
package com.hipay.fullservice.core.requests.payment;

import com.hipay.fullservice.core.models.Transaction;

public class CardTokenPaymentMethodRequest {

    public enum AuthenticationIndicator { Bypass }

    public final String cardToken;
    public final Transaction.ECI eci;
    public final AuthenticationIndicator authenticationIndicator;

    public CardTokenPaymentMethodRequest(String cardToken, Transaction.ECI eci, AuthenticationIndicator authenticationIndicator) {
        this.cardToken = cardToken;
        this.eci = eci;
        this.authenticationIndicator = authenticationIndicator;
    }
}
