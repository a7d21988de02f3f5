/*
 * Stand-in for Firebase Performance's internal config type under its shrunk name: log.ratelimit.RateLimiter's
 * constructor takes it as a type only.
 */
package com.google.android.gms.internal.firebase_perf;

public class zzax {
}
