/*
 * Callback interface with one method that takes no arguments and returns nothing, used to signal a
 * fling.
 */
package app.gesture;

public interface OnFlingListener {
    void onFling();
}
