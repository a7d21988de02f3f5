package billing.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/** Stand-in for Google Play billing (a service on a host these machines lack): a purchase's details and the store's signature. */
public class SignedPurchase implements Parcelable {

    public final PurchaseDetails details;
    public final String signature;

    public SignedPurchase(PurchaseDetails details, String signature) {
        this.details = details;
        this.signature = signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(details.productId);
        dest.writeString(details.orderId);
        dest.writeString(details.purchaseToken);
        dest.writeLong(details.purchaseTime == null ? -1 : details.purchaseTime.getTime());
        dest.writeString(details.purchaseState.name());
        dest.writeString(signature);
    }

    public static final Parcelable.Creator<SignedPurchase> CREATOR = new Parcelable.Creator<SignedPurchase>() {
        @Override
        public SignedPurchase createFromParcel(Parcel in) {
            String productId = in.readString();
            String orderId = in.readString();
            String token = in.readString();
            long time = in.readLong();
            PurchaseState state = PurchaseState.valueOf(in.readString());
            return new SignedPurchase(new PurchaseDetails(productId, orderId, token, time < 0 ? null : new Date(time), state), in.readString());
        }

        @Override
        public SignedPurchase[] newArray(int size) {
            return new SignedPurchase[size];
        }
    };
}
