/*
 * Stand-in for the Firebase Performance record that log/ratelimit parcels: RateLimitCreator builds it from a Parcel
 * and EventListener receives it. It holds the record's encoded bytes.
 */
package log.ratelimit;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecord implements Parcelable {
  public static final Parcelable.Creator<ParcelRecord> CREATOR = new RateLimitCreator();

  public final byte[] encodedData;

  public ParcelRecord(Parcel in) {
    encodedData = in.createByteArray();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(encodedData);
  }
}
