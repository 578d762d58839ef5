/*
 * Keeps the caret pinned to the end of the text: any other cursor position or selection is
 * replaced by a selection at the end.
 */
package com.lorlavan.tpvvinapplibrary.directPayment;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class CustomEditText extends TextInputEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // setSelection re-enters this method with the end position, which then reaches the super
        // call.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length(), text.length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }
};
