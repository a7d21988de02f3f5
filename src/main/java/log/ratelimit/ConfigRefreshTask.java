/*
 * A Runnable whose run calls zzbs on the held RemoteConfigManager, plus an unrelated factorial
 * helper.
 */
package log.ratelimit;

import com.google.firebase.perf.internal.RemoteConfigManager;

/**
 * Runnable that calls back into the remote config manager.
 */
public final class ConfigRefreshTask implements Runnable {
  public final RemoteConfigManager remoteConfig;

  /**
   * Negative n throws, and n = 0 returns 1. Above 20 the long product overflows and wraps.
   */
  public long factorial(int n) {
    if (n < 0) {
        throw new ArithmeticException("n < 0");
    }
    long result = 1;
    for (int i = 1; i <= n; i++) {
        result *= i;
    }
    return result;
  }

  public ConfigRefreshTask(RemoteConfigManager remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public void run() {
    remoteConfig.zzbs();
  }
}
