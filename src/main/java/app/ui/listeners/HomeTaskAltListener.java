/*
 * Completion callback for a Play services Task that keeps a HomeFragment reference; on completion
 * it only queries isSuccessful and changes neither the fragment nor the task.
 */
package app.ui.listeners;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HomeTaskAltListener implements OnCompleteListener {
    public final HomeFragment homeFragment;

    public HomeTaskAltListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task configFetchTask) {
        configFetchTask.isSuccessful();
    }
}
