/*
 * Stand-in for Firebase Performance's internal supplier under its shrunk name: log.ratelimit.ConfigQuickSort is one.
 */
package com.google.android.gms.internal.firebase_perf;

public interface zzh {
  Object get();
}
