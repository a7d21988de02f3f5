/*
 * Stand-in for the analytics kit's initialization result listener (Fabric's shape) that
 * app.lifecycle.LatchResultListener implements.
 */
package app.lifecycle;

public interface ResultListener {
    void onResult(Object result);

    void onError(Exception error);
}
