/*
 * Keeps an EditText at most maxLen characters, clears it when a lone "." is typed into an empty
 * field, and shows "length/maxLen" in an optional label.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class MaxLengthWatcher implements TextWatcher {
    private int maxLen = 0;
    private EditText editText = null;
    private TextView count = null;

    //传入最大限制以及EditText对象

    public MaxLengthWatcher(int maxLen, EditText editText, TextView count) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.count = count;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        /**控制第一位置不能输入.
         * */
        if (".".equals(s.toString()) && i == 0 && i1 == 0 && i2 == 1) {
            // Matches only typing "." as the whole content: one character inserted at 0, replacing
            // none.
            editText.setText("");
            return;
        }
        //超出长度时截断，并保留光标位置
        Editable editable = editText.getText();
        int len = editable.length();
        // setText below re-enters this watcher, but the new text fits, so no second cut happens;
        // with maxLen 10, a paste reaching 13 characters with the cursor at 13 keeps 10 and moves
        // the cursor to 10.
        if (len > maxLen) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString().substring(0, maxLen);
            editText.setText(str);
            editable = editText.getText();
            int newLen = editable.length();
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }



    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field rather than s, so the count reflects any cut made above.
        String contentStr = editText.getText().toString();
        //显示提示信息
        if (count != null) {
            count.setText(String.valueOf(contentStr.length())+ "/" + maxLen);
        }
    }

}
