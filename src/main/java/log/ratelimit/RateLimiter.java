/*
 * A token bucket: tryAcquire credits tokens for the time since the last granted call, then spends
 * one or refuses. The constructor derives foreground and background rate and capacity from the
 * RemoteConfigManager, falling back to LogCategory defaults. The bucket itself starts from the
 * rate and capacity passed in. setForeground swaps between the two pairs, and both methods lock
 * the instance.
 */
package log.ratelimit;

import android.util.Log;

import com.google.android.gms.internal.firebase_perf.zzax;
import com.google.android.gms.internal.firebase_perf.zzbg;
import com.google.android.gms.internal.firebase_perf.zzcn;
import com.google.firebase.perf.internal.RemoteConfigManager;

import java.util.concurrent.TimeUnit;

/** Synchronized rate limiter for data collection. */
public final class RateLimiter {
  public static final long MICROS_PER_MINUTE = TimeUnit.MINUTES.toMicros(1);

  public final boolean warnOnDrop;

  public long refillRate;
  public long maxTokens;
  public long availableTokens;
  public zzbg lastTimestamp;

  public long foregroundRate;
  public long foregroundCapacity;
  public long backgroundRate;
  public long backgroundCapacity;

  public RateLimiter(
      long rate,
      long capacity,
        zzax config,
      RemoteConfigManager remoteConfigManager, LogCategory category,
      boolean warnOnDrop) {
    this.refillRate = rate;
    this.maxTokens = capacity;
    availableTokens = capacity;
    this.lastTimestamp = new zzbg();

    this.warnOnDrop = warnOnDrop;

      // Configuration for higher event rates/burst second in foreground.
      long foregroundLimitSec;
      // A configured time of 0, which is also the fallback passed in, selects the category window.
      // NETWORK reads the key network_flimit_time.
      long fConfigResTimeSec =
              remoteConfigManager.zzc(
                      String.format("%s_flimit_time", category.label), 0L);
      if (fConfigResTimeSec == 0)//default
      {
          foregroundLimitSec = category.foregroundWindow;
      } else {
          foregroundLimitSec = fConfigResTimeSec;
      }

      long foregroundEvents =
              remoteConfigManager.zzc(
                      String.format("%s_flimit_events", category.label), category.foregroundEvents);
      // This is integer division, so NETWORK defaults give 700 / 10 = 70 with the remainder
      // dropped. The event count itself becomes the burst cap.
      foregroundRate = foregroundEvents / foregroundLimitSec;
      foregroundCapacity = foregroundEvents;

      // Logs only when remote config moved either value off the category defaults.
      if (foregroundCapacity != category.foregroundEvents
              || foregroundRate != category.foregroundEvents / category.foregroundWindow) {
          Log.d(
                  "FirebasePerformance",
                  String.format(
                          "Foreground %s logging rate:%d, " + "burst capacity:%d",
                          category.name(), foregroundRate, foregroundCapacity));
      }

      // Configuration for lower event rates/burst second in background.
      long backgroundLimitSec;
      long bConfigResTimeSec =
              remoteConfigManager.zzc(
                      String.format("%s_blimit_time", category.label), 0L);
      if (bConfigResTimeSec == 0)//default
      {
          backgroundLimitSec = category.backgroundWindow;
      } else {
          backgroundLimitSec = bConfigResTimeSec;
      }
      long backgroundEvents =
              remoteConfigManager.zzc(
                      String.format("%s_blimit_events", category.label), category.backgroundEvents);
      // The same derivation applies here: TRACE defaults give 30 / 10 = 3, with capacity 30.
      backgroundRate = backgroundEvents / backgroundLimitSec;
      backgroundCapacity = backgroundEvents;

      if (backgroundCapacity != category.backgroundEvents
              || backgroundRate != category.backgroundEvents / category.backgroundWindow) {
          Log.d(
                  "FirebasePerformance",
                  String.format(
                          "Background %s logging rate:%d, capacity:%d",
                          category.name(), backgroundRate, backgroundCapacity));
      }
  }

  /**
   * Refills tokens for the time elapsed since the last acquisition and returns true if at least
   * one token is available; otherwise false.
   */
  public synchronized boolean tryAcquire(zzcn metric) {
    zzbg now = new zzbg();
    // Multiplies zzk's result for the span since the last grant by refillRate before dividing by
    // MICROS_PER_MINUTE, so truncation happens once. Negative results clamp to 0.
    long timeSinceLast = Math.max(0, lastTimestamp.zzk(now) * refillRate / MICROS_PER_MINUTE);
    // With 5 tokens left, 70 earned and a cap of 70, the balance becomes 70.
    availableTokens = Math.min(availableTokens + timeSinceLast, maxTokens);
    if (availableTokens > 0) {
      availableTokens--;
      // The timestamp moves only on success, so after refusals the elapsed span keeps growing.
      // Fractional credit is discarded on each grant.
      lastTimestamp = now;
      return true;
    }
    if (warnOnDrop) {
      Log.w("FirebasePerformance", "Exceeded log rate limit, dropping the log.");
    }
    return false;
  }

  public synchronized void setForeground(boolean isForeground) {
    // availableTokens is left as is, so a balance above a smaller new cap is clamped only at the
    // next tryAcquire.
    refillRate = isForeground ? foregroundRate : backgroundRate;
    maxTokens = isForeground ? foregroundCapacity : backgroundCapacity;
  }

    /**
     * Pass i moves the largest remaining value to index length - 1 - i.
     */
    public void bubbleSort(int[] arr) {
        if (null == arr || arr.length <= 1) return;
        for (int i = 0; i < arr.length - 1; i++) {
            boolean flag = true;
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    flag = false;
                }
            }

            if (flag) break; //如果一轮比较没有进行数据交换，说明原来的数组已经是有序数组，可以直接退出
        }
    }
}
