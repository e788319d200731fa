/*
 * Two ways a swipe row's menu is shown as the row moves.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums;

/**
 * LayDown 压底: the menu lies still under the row and is uncovered; PullOut 拉出: the menu is pulled
 * in beside the row.
 */
public enum ShowMode {
    LayDown, PullOut
}
