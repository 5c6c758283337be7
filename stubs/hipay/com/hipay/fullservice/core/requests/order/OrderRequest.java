// Stand-in for HiPay's OrderRequest: the order sent to the payment gateway.
package com.hipay.fullservice.core.requests.order;

import com.hipay.fullservice.core.requests.payment.CardTokenPaymentMethodRequest;

public class OrderRequest extends OrderRelatedRequest {

    public static class Customer {
        public String country;
        public String firstname;
        public String lastname;
        public String email;
    }

    public Float amount;
    public String currency;
    public String orderId;
    public String shortDescription;
    public String declineScheme;
    public String acceptScheme;
    public final Customer customer = new Customer();
    public String paymentProductCode;
    public CardTokenPaymentMethodRequest paymentMethod;
}
