/*
 * Text watcher on the code field of GenerateQRViber that hands focus on to the Viber number field;
 * the other two callbacks do nothing.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.GenerateQrViberBinding;

public final class ViberTextWatcher implements TextWatcher {
    public final GenerateQRViber fragment;

    public ViberTextWatcher(GenerateQRViber fragment) {
        this.fragment = fragment;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    // Moves focus to the number field once three characters have been entered
    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Typing "+49" reaches length 3 and moves focus; any later change that leaves three or
        // more characters requests focus again.
        if (String.valueOf(sequence).length() >= 3) {
            // The binding is read when the callback fires, so it is the one set in onCreateView
            // before the watcher was attached.
            GenerateQrViberBinding binding = this.fragment.binding;
            binding.viberEditText.requestFocus();
        }
    }
}
