/*
 * Receives a double; RealTimeAnimatorListener calls it when an animation starts.
 */
package unnamed;

public interface ValueCallback {
    void onValue(double value);
}
