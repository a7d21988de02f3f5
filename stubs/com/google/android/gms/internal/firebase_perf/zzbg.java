/*
 * Stand-in for Firebase Performance's internal timer under its shrunk name that log.ratelimit.RateLimiter refills its
 * tokens by: it takes the time when made, and zzk gives the microseconds from it to a later one.
 */
package com.google.android.gms.internal.firebase_perf;

public class zzbg {
  public final long micros = System.nanoTime() / 1000;

  public long zzk(zzbg later) {
    return later.micros - micros;
  }
}
