/*
 * Stand-in for Firebase Performance's remote config manager that log/ratelimit calls under its shrunk member names
 * (the perf SDK is served only as 22.x, without these names): zzc reads a stored long or the default, zzbt supplies
 * the stored values, zza is told of a failed fetch, zzbs refreshes. There is no remote config server here, so a
 * refresh fetches nothing and the values are those put in.
 */
package com.google.firebase.perf.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigManager {
  public final Map<String, Long> values = new HashMap<>();

  public long zzc(String key, long defaultValue) {
    Long value = values.get(key);
    return value == null ? defaultValue : value;
  }

  public Object zzbt() {
    return values;
  }

  public void zza(Exception e) {
    Log.w("FirebasePerformance", "Remote config fetch failed", e);
  }

  public void zzbs() {
  }
}
