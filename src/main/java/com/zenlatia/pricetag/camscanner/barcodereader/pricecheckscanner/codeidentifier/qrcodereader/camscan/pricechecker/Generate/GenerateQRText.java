/*
 * Portrait-only activity for typing free text. onCreate inflates the layout, stores the text field
 * and the back, cancel, premium and generate views, and gives each of the four views a
 * TextClickListener built from an index and this activity. The activity keeps no other state.
 * getPlainText exposes the text field and returns null until onCreate has run.
 */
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

import unnamed.TextClickListener;

public final class GenerateQRText extends AppCompatActivity {
    public EditText plainText;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_generate_q_r_text);
        plainText = (EditText) findViewById(R.id.plain_text);
        cancel = (Button) findViewById(R.id.cancel);
        generate = (ConstraintLayout) findViewById(R.id.generate);
        back = (ImageView) findViewById(R.id.back);
        premium = (LinearLayout) findViewById(R.id.premium);
        // The index order is 0 back, 1 cancel, 2 premium, 3 generate. The number is all that
        // distinguishes the four listener instances.
        back.setOnClickListener(new TextClickListener(0, this));
        cancel.setOnClickListener(new TextClickListener(1, this));
        premium.setOnClickListener(new TextClickListener(2, this));
        generate.setOnClickListener(new TextClickListener(3, this));
    }

    public final EditText getPlainText() {
        return plainText;
    }
}
