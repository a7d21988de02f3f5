package billing.purchase;

/** Stand-in for Google Play billing (a service on a host these machines lack): the state of a purchase. */
public enum PurchaseState {
    PurchasedSuccessfully,
    Canceled
}
