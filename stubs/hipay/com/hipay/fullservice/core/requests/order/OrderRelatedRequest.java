// Stand-in for HiPay's OrderRelatedRequest: the operation an order asks for.
package com.hipay.fullservice.core.requests.order;

public class OrderRelatedRequest {

    public enum OrderRequestOperation { Sale }

    public OrderRequestOperation operation;
}
