package com.vellarex.bcrm.bcrm_android.base.component;

import android.view.View;

/**
 * ViewModel层的基础接口
 * 当前接口继承了View.OnClickListener，统一处理所有ViewModel层的点击事件的回调，重写onClick()方法
 */

public interface ViewModel extends View.OnClickListener {
}
