/*
 * Adapts a RemoteConfigManager to zzh, with get returning the manager's zzbt result. A standalone
 * in-place quicksort sits beside it.
 */
package log.ratelimit;

import com.google.android.gms.internal.firebase_perf.zzh;
import com.google.firebase.perf.internal.RemoteConfigManager;

/** Supplies the value provided by the remote config manager. */
public final class ConfigQuickSort implements zzh {
  public final RemoteConfigManager remoteConfig;

    /**
     * Sorts input[low..high] inclusive, so callers pass 0 and length - 1. The pivot input[low]
     * leaves a gap that the right and left scans fill in turn.
     */
    public void quickSort(int[] input, int low, int high) {
        if (low >= high) {
            return;
        }

        int el = input[low];
        int i = low;
        int j = high;
        while (i < j) {
            while (i < j && input[j] >= el) {
                --j;
            }
            if (i < j) {
                input[i++] = input[j];
            }
            while (i < j && input[i] <= el) {
                ++i;
            }
            if (i < j) {
                input[j--] = input[i];
            }
        }
        // The scans meet at the pivot's final slot, so {3,1,2} becomes {2,1,3} before the two
        // sides recurse.
        input[i] = el;
        quickSort(input, low, i - 1);
        quickSort(input, i + 1, high);
    }

  public ConfigQuickSort(RemoteConfigManager remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  public Object get() {
    return remoteConfig.zzbt();
  }
}
