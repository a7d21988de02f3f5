package app.analytics.events;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * This allows the SDK to call calls Google's AppMeasurement library when available. The SDK does not
 * depend on that library, so it may not be present in the app's dependencies.
 */
public class AppMeasurementBridge {
  public final Object target;
  public final Method method;

  public AppMeasurementBridge(Object target, Method method) {
    this.target = target;
    this.method = method;
  }

  /**
   * Returns null when the class, its instance or logEventInternal cannot be obtained. Callers must
   * check for null before logging.
   */
  public static AppMeasurementBridge create(Context context) {
    Class<?> measurement = null;
    try {
      // Loaded by name through the app's class loader, so there is no compile-time dependency on
      // the library.
      measurement = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
    } catch (Exception e) {
      // guess class is not present
    }

    if (measurement == null) {
      return null;
    }

    Object target = null;
    try {
      Method instanceMethod = measurement.getDeclaredMethod("getInstance", Context.class);
      // The Class is passed as receiver; for a static method the receiver is ignored.
      target = instanceMethod.invoke(measurement, context);
    } catch (Exception e) {
      // no instance available
    }

    if (target == null) {
      return null;
    }

    Method method = null;
    try {
      // getDeclaredMethod finds only methods declared on this class itself, not inherited ones.
      method = measurement.getDeclaredMethod("logEventInternal", String.class, String.class,
          Bundle.class);
    } catch (Exception e) {
      // method not present, or method is not accessible
    }

    if (method == null) {
      return null;
    }

    return new AppMeasurementBridge(target, method);
  }

  /**
   * Any Exception from reflection or from the target is swallowed, so logging does not throw to
   * the caller.
   */
  public void logEvent(String origin, String name, Bundle bundle) {
    try {
      method.invoke(target, origin, name, bundle);
    } catch (Exception e) {
      //ignore, so we don't break sdk clients
    }
  }

  public int absoluteValue(int value) {
    return value < 0 ? -value : value;
  }
}
