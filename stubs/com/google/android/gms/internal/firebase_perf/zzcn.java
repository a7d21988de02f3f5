/*
 * Stand-in for Firebase Performance's internal metric type under its shrunk name: log.ratelimit.RateLimiter's
 * tryAcquire takes it as a type only.
 */
package com.google.android.gms.internal.firebase_perf;

public class zzcn {
}
