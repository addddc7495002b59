/*
 * Watches the target input and turns the okay button blue while the text is non-empty and grey
 * when it is empty. An entry of just "0" is erased immediately.
 */
package com.melvobex.counter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class TargetTextWatcher implements TextWatcher {
    public final EditText targetInput;
    public final TextView okayText;

    public TargetTextWatcher(EditText targetInput, TextView okayText) {
        this.targetInput = targetInput;
        this.okayText = okayText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Setting empty text fires this method again with "", so the button turns grey in that
        // second pass.
        if (targetInput.getText().toString().equals("0")) {
            targetInput.setText("");
        }
        if (targetInput.getText().toString().length() > 0)
            okayText.setBackgroundResource(R.drawable.btn_xx_blue);
        else
            okayText.setBackgroundResource(R.drawable.btn_xx_gray);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
