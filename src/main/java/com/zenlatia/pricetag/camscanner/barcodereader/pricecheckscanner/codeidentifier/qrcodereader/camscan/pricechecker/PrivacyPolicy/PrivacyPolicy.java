/*
 * Activity that shows the policy text without a layout file.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.PrivacyPolicy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Privacy policy of the older permission screen: the policy text. */
public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code: one TextView filled from a string resource becomes the entire content
        // view, with no scroll container around it.
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy_text);
        setContentView(text);
    }
}
