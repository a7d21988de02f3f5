/*
 * Parcelable.Creator for Purchase: createFromParcel delegates to the Purchase(Parcel) constructor,
 * and newArray allocates an empty array of the requested size. It also has a standalone factorial
 * helper.
 */
package billing.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public final class PurchaseCreator implements Parcelable.Creator<Purchase> {

    @Override
    public Purchase createFromParcel(Parcel source) {
        return new Purchase(source);
    }

    @Override
    public Purchase[] newArray(int size) {
        return new Purchase[size];
    }
/**
 * A negative n throws. 20! is the largest result that fits in a long, and n=21 overflows.
 */
public long factorial(int n){
     if(n<0){
         throw new ArithmeticException("n < 0");
      }
     long result = 1L;
     for(int i=1;i<=n;i++){
         result *= (long) i;
      }
     return result;
  }

}
