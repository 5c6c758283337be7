// Stand-in for HiPay's PaymentCardToken: the token of a card kept in the vault.
package com.hipay.fullservice.core.models;

public class PaymentCardToken {
    public String token;
}
