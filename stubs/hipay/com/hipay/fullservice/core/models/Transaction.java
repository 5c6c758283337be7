// Stand-in for HiPay's Transaction: state and forward URL of a payment, also read back from a Bundle.
package com.hipay.fullservice.core.models;

import android.os.Bundle;

public class Transaction {

    public enum ECI { SecureECommerce }

    public enum TransactionState { TransactionStateCompleted }

    public TransactionState state;
    public String forwardUrl;

    public static Transaction fromBundle(Bundle bundle) {
        Transaction transaction = new Transaction();
        if (bundle != null) {
            String state = bundle.getString("state");
            transaction.state = state == null ? null : TransactionState.valueOf(state);
            transaction.forwardUrl = bundle.getString("forwardUrl");
        }
        return transaction;
    }
}
