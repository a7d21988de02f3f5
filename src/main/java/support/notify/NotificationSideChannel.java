/*
 * Binder client side of a notification side channel identified by the
 * "android.support.v4.app.INotificationSideChannel" descriptor. asInterface returns the local
 * object when the binder is in the same process and otherwise wraps it in a Proxy. Each Proxy call
 * writes the interface token and its arguments into a Parcel, sends it as a one-way transaction
 * with no reply parcel, and recycles the Parcel in a finally block. notifyTag uses transaction
 * code 2 and cancelTag uses code 3.
 */
package support.notify;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    abstract class Stub extends Binder implements NotificationSideChannel {
        /**
         * Returns null for a null binder.
         */
        public static NotificationSideChannel asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            // A local object of the right type is returned directly, so same-process calls skip
            // Parcel marshalling; anything else is wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof NotificationSideChannel)) {
                return new Proxy(iBinder);
            }
            return (NotificationSideChannel) queryLocalInterface;
        }

        /**
         * Sorts ascending in place by shifting larger elements right; {4, 2, 3} becomes {2, 4, 3}
         * and then {2, 3, 4}.
         */
        public void insertionSort(int[] array) {
            if (array.length >= 2) {
                for (int i = 1; i < array.length; i++) {
                    int key = array[i];
                    int k;
                    // shift larger elements one place to the right
                    for (k = i - 1; k >= 0 && array[k] > key; k--) {
                        array[k + 1] = array[k];
                    }
                    array[k + 1] = key;
                }
            }
        }

        public static class Proxy implements NotificationSideChannel {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            /**
             * The write order of token, tag, id and str must match the order in which the
             * receiving side reads them.
             */
            public void notifyTag(String tag, int id, String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(tag);
                    _data.writeInt(id);
                    _data.writeString(str);
                    // FLAG_ONEWAY returns without waiting for the other side, which is why no
                    // reply parcel is passed.
                    remote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The Parcel goes back to its pool even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public void cancelTag(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    _data.writeString(tag);
                    this.remote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Returns the element with the smallest magnitude and keeps its sign; the first of
             * equal magnitudes wins and an empty array throws.
             */
            public int minAbsElement(int[] array) {
                int min = array[0];

                for (int i = 1, len = array.length; i < len; i++) {
                    if (Math.abs(array[i]) < Math.abs(min)) {
                        min = array[i];
                    }
                }
                return min;
            }


        }
    }
}
