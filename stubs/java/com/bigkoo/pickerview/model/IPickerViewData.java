/*
 * Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview; not served). An item
 * that tells the picker the text to show for it; other items show their toString().
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
