/*
 * Turns text typed into the Zoom form into a meeting link and opens the result screen with it.
 * generate is the only path: it rejects empty input, normalizes the text into a link, then stores
 * that link as both result text and title, with the type Zoom, in ScanViewModel.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import base.BaseFragment;

/**
 * The Zoom form (the hub's Zoom tile): a Zoom meeting link or meeting id typed into zoomE becomes a
 * https://zoom.us/ link, handed to the result screen through the shared ScanViewModel as the type
 * "Zoom".
 */
public final class GenerateQRZoom extends BaseFragment {
    public EditText zoomE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generate_q_r_zoom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        zoomE = view.findViewById(R.id.zoomE);
        ((TextView) view.findViewById(R.id.titleGenerate)).setText(R.string.zoom);
        view.findViewById(R.id.backBtn).setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        view.findViewById(R.id.generate).setOnClickListener(v -> generate());
    }

    private void generate() {
        // Trimming makes input of only spaces count as empty, so it is rejected with a toast.
        String input = zoomE.getText().toString().trim();
        if (input.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
            return;
        }
        // A zoom.us link is kept (https:// added where it has no scheme); anything else is a meeting id.
        String link;
        if (input.contains("zoom.us/")) {
            link = input.matches("(?i)[a-z][a-z0-9+.-]*://.*") ? input : "https://" + input;
        } else {
            // Only spaces are removed: 123 456 789 becomes a link ending in /j/123456789, while
            // other characters such as dashes are kept.
            link = "https://zoom.us/j/" + input.replace(" ", "");
        }
        NavHostFragment.findNavController(this).navigate(R.id.action_generateQRZoom_to_generatedResultFragment);
        getViewModel().setResultText(link);
        getViewModel().setResultType("Zoom");
        getViewModel().setBeepEnabled(true);
        getViewModel().setResultTitle(link);
    }
}
