/*
 * Click listener whose action code selects a target of a known type. The targets are typed as
 * OnCreateContextMenuListener, a type shared by activities, fragments and dialogs. Action 0 runs
 * the scan-now screen's first-run query and then opens the next screen. Action 1 sends the crop
 * fragment's activity a back press. Any other action dismisses a bottom-sheet dialog. A target
 * whose real type does not match its action fails with a ClassCastException when clicked.
 */
package app.listener;

import android.view.View;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.ScanNowActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.CropFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

import scanner.ScanViewModel;

public final class ScanNowClickListener implements View.OnClickListener {
    public final View.OnCreateContextMenuListener target;
    public final int action;

    /**
     * Takes the target first and the action second, unlike the other click listeners here.
     */
    public ScanNowClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ScanNowActivity scanNowActivity = (ScanNowActivity) this.target;
                int requestCode = ScanNowActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(scanNowActivity, "this$0");
                // Both branches call openScreen(""), so isFirstRun does not change the outcome.
                // Only the call to it still happens.
                if (((ScanViewModel) scanNowActivity.viewModelLazy.getValue()).isFirstRun()) {
                    scanNowActivity.openScreen("");
                    return;
                }
                scanNowActivity.openScreen("");
                return;
            case 1:
                CropFragment cropFragment = (CropFragment) this.target;
                int defaultValue = CropFragment.defaultValue;
                Intrinsics.checkNotNullParameter(cropFragment, "this$0");
                // Goes through the OnBackPressedDispatcher, so any registered back callbacks run
                // before the default back behaviour.
                cropFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog wifiDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                int defaultId = ResultFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(wifiDialog, "$wifiDialog");
                // Closes the sheet without other side effects in this listener.
                wifiDialog.dismiss();
                return;
        }
    }
}
