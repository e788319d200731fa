/*
 * Stand-in for SwipeToLoadLayout's SwipeTrigger (com.aspsine; not served). What a header is told
 * while it is pulled: a pull starts (onPrepare), it moves to y pixels (onMove), it is let go past
 * the refresh point (onRelease), the refresh ended (onComplete), it is back at rest (onReset).
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {

    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
