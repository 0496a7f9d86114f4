package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.Generate;

import androidx.appcompat.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import unnamed.PaypalClickListener;

/**
 * Form screen for a PayPal entry. The views are found in onCreate and are null before then.
 */
public final class GenerateQRPaypal extends AppCompatActivity {
    public EditText paypal;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is set before setContentView, so the layout is inflated once in that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_paypal);
        paypal = (EditText) findViewById(R.id.paypal);
        cancel = (Button) findViewById(R.id.cancel);
        generate = findViewById(R.id.generate);
        premium = findViewById(R.id.premium);
        back = findViewById(R.id.back);
        // Only the index differs between the listeners. Here premium is 1 and cancel is 2, the
        // reverse of several other screens.
        back.setOnClickListener(new PaypalClickListener(0, this));
        premium.setOnClickListener(new PaypalClickListener(1, this));
        cancel.setOnClickListener(new PaypalClickListener(2, this));
        generate.setOnClickListener(new PaypalClickListener(3, this));
    }

    /**
     * Null until onCreate has run.
     */
    public final EditText getPaypal() {
        return paypal;
    }
}
