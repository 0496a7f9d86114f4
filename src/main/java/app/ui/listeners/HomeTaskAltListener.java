package app.ui.listeners;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;

import tasks.ConfigFetchTask;
import tasks.OnFetchCompleteListener;

/**
 * Listener handed to a ConfigFetchTask, built around a HomeFragment. Its shown behaviour is the
 * same as HomeTaskListener.
 */
public final class HomeTaskAltListener implements OnFetchCompleteListener {
    public final HomeFragment homeFragment;

    public HomeTaskAltListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Called with the finished task. Only isSuccessful is queried, and the held fragment is left
     * unchanged.
     */
    @Override // tasks.OnFetchCompleteListener
    public final void onComplete(ConfigFetchTask configFetchTask) {
        configFetchTask.isSuccessful();
    }
}
