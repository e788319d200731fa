/*
 * Pairs a display text with a Drawable, both given to the constructor and replaceable by setters;
 * it extends BaseObservable, but no setter raises a change notification.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.showerror;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

public class ShowBean extends BaseObservable {
  private String showText;
  private Drawable drawable;

  public ShowBean(String showText, Drawable drawable) {
    this.showText = showText;
    this.drawable = drawable;
  }

  public String getShowText() {
    return showText;
  }

  public void setShowText(String showText) {
    this.showText = showText;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public void setDrawable(Drawable drawable) {
    this.drawable = drawable;
  }
}
