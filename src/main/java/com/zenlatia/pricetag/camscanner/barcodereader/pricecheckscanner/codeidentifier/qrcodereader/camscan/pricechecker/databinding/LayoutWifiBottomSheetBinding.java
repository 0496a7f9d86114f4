/*
 * Inflates the Wi-Fi sheet layout and looks up its three child views once, in the constructor, so
 * callers use the fields instead of searching the tree again. inflate is the only way to build
 * one, and its root becomes getRoot.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of layout_wifi_bottom_sheet (the Wi-Fi sheet of the result screen). */
public final class LayoutWifiBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView wifiDialogueDescription;
    public final View layoutWifiBottomSheetClosButton;
    public final View layoutWifiBottomSheetOpenWifiSettings;

    private LayoutWifiBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks that id, so a missing view leaves its
        // field null rather than failing here.
        this.wifiDialogueDescription = rootView.findViewById(R.id.wifi_dialogue_description);
        this.layoutWifiBottomSheetClosButton = rootView.findViewById(R.id.layout_wifi_bottom_sheet_clos_button);
        this.layoutWifiBottomSheetOpenWifiSettings = rootView.findViewById(R.id.layout_wifi_bottom_sheet_open_wifi_settings);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutWifiBottomSheetBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached root. The cast throws if the
        // layout's root is not a LinearLayout.
        return new LayoutWifiBottomSheetBinding((LinearLayout) inflater.inflate(R.layout.layout_wifi_bottom_sheet, null, false));
    }
}
