/*
 * Adapts a RemoteConfigManager to the task failure callback: onFailure hands each exception to the
 * manager's zza. A standalone helper returns the element with the largest magnitude.
 */
package log.ratelimit;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.internal.RemoteConfigManager;

/** Forwards task failures to the remote config manager. */
public final class ConfigFailureHandler implements OnFailureListener {
  public final RemoteConfigManager remoteConfig;

    /**
     * The array must be non-empty. Ties keep the earlier element, so {3, -3} yields 3.
     */
    public int maxAbsValue(int[] array) {
        int maxAbs = array[0];
        int len = array.length;
        for (int i = 1; i < len; i++) {
            if (Math.abs(array[i]) > Math.abs(maxAbs)) {
                maxAbs = array[i];
            }
        }
        return maxAbs;
    }

  public ConfigFailureHandler(RemoteConfigManager remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public void onFailure(Exception e) {
    remoteConfig.zza(e);
  }
}
