package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import apps.PaypalBackCallback;
import base.BaseFragment;
import unnamed.PaypalClickListener;

/**
 * Form screen for a PayPal entry. The views are found in onViewCreated and are null before then.
 * The form is the navigation graph's generateQRPaypal destination (joined from the older
 * activity of the same name): generate hands "https://www.paypal.me/<name>" to the result screen
 * through the shared ScanViewModel.
 */
public final class GenerateQRPaypal extends BaseFragment {
    public EditText paypal;
    public ImageView back;
    public Button cancel;
    public LinearLayout premium;
    public ConstraintLayout generate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_generate_q_r_paypal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PaypalBackCallback(this));
    }

    // Looks a view up in this form's view, as the activity's findViewById did.
    private <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    /**
     * Null until onViewCreated has run.
     */
    public final EditText getPaypal() {
        return paypal;
    }

    // 1 leaves the form, 2 generates; the click listener and the back callback set the index.
    @Override
    public void onAction(int action) {
        if (action == 1) {
            if (isAdded()) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } else if (action == 2) {
            String name = paypal.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
                return;
            }
            // A pasted paypal.me or paypal.com link is kept as typed.
            String link = name.contains("paypal.") ? name : "https://www.paypal.me/" + name;
            try {
                NavHostFragment.findNavController(this).navigate(R.id.generatedResultFragment);
                getViewModel().setResultText(link);
                // The hub's label for this form; the result and history screens pick the icon by it.
                getViewModel().setResultType("Paypal");
                getViewModel().setBeepEnabled(true);
                getViewModel().setResultTitle(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
