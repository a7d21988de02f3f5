/*
 * Parcelable wrapper around a SignedPurchase receipt. Both constructors copy the product id, order
 * id, token and purchase time from the receipt's details into deprecated fields. Parceling writes
 * only the receipt, so those fields are rebuilt when PurchaseCreator reads a Purchase back.
 * Equality and the hash code depend on the order id alone.
 */
package billing.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class Purchase implements Parcelable {

    @Deprecated
    public final String productId;
    @Deprecated
    public final String orderId;
    @Deprecated
    public final Date purchaseDate;
    @Deprecated
    public final String token;

    public final SignedPurchase receipt;

    /**
     * The receipt and its details must be non-null, because the details are read immediately.
     */
    public Purchase(SignedPurchase receipt) {
        this.receipt = receipt;
        PurchaseDetails purchaseDetails = this.receipt.details;
        this.productId = purchaseDetails.productId;
        this.orderId = purchaseDetails.orderId;
        this.token = purchaseDetails.purchaseToken;
        this.purchaseDate = purchaseDetails.purchaseTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to a Purchase.
        if (o == null || Purchase.class != o.getClass()) {
            return false;
        }

        Purchase purchase = (Purchase) o;

        // Two purchases with null order ids are equal; otherwise the ids must match by equals. The
        // product and token are not compared.
        if (orderId != null ? !orderId.equals(purchase.orderId) : purchase.orderId != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null order id, which matches equals treating null ids as equal.
        return orderId != null ? orderId.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Locale.US keeps the format independent of the device locale; the date is printed through
        // its toString.
        return String.format(Locale.US, "%s purchased at %s(%s). Token: %s, Signature: %s", productId, purchaseDate, orderId, token, receipt.signature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the receipt is written. The Parcel constructor derives every other field from it,
        // so the two must stay in step.
        dest.writeParcelable(receipt, flags);
    }

    public Purchase(Parcel in) {
        // SignedPurchase's class loader is passed so the nested Parcelable can be found. A null
        // receipt here makes the next line throw.
        this.receipt = in.readParcelable(SignedPurchase.class.getClassLoader());

        PurchaseDetails purchaseDetails = this.receipt.details;
        this.productId = purchaseDetails.productId;
        this.orderId = purchaseDetails.orderId;
        this.token = purchaseDetails.purchaseToken;
        this.purchaseDate = purchaseDetails.purchaseTime;
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field by name to rebuild
     * Purchase objects.
     */
    public static final Parcelable.Creator<Purchase> CREATOR = new PurchaseCreator();

 /**
  * Smallest absolute value, earliest element on ties; for example {3,-1,1} gives -1.
  */
 public int findMinAbs(int array[]) {
     int min=array[0];
     for(int i=1,len=array.length;i<len;++i) {
          min = (Math.abs(min) > Math.abs(array[i])) ? array[i] : min;
     }
   return min;
  }

}
