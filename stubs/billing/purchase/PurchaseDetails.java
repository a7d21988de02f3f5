package billing.purchase;

import java.util.Date;

/** Stand-in for Google Play billing (a service on a host these machines lack): what a purchase bought, and when. */
public class PurchaseDetails {

    public final String productId;
    public final String orderId;
    public final String purchaseToken;
    public final Date purchaseTime;
    public final PurchaseState purchaseState;

    public PurchaseDetails(String productId, String orderId, String purchaseToken, Date purchaseTime, PurchaseState purchaseState) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
    }
}
