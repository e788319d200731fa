/*
 * Two sides from which a swipe row's menu can be dragged out.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums;

/**
 * Side of the row the menu comes out from (Right: drag the row to the left).
 */
public enum DragEdge {
    Left, Right
}
