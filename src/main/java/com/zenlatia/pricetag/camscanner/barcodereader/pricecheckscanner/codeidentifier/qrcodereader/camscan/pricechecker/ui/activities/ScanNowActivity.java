/*
 * Shows a short waiting state, then offers a button that leads to the main screen. onCreate sets
 * the click listener at once but posts TaskRunnable to reveal the button 1000 ms later. openScreen
 * starts MainActivity and finishes this one, so back does not return here.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.listener.ScanNowClickListener;
import app.wrappers.TaskRunnable;
import databinding.ScanNowBinding;
import kotlin.jvm.internal.Reflection;
import scanner.ScanViewModel;

/**
 * "Scan now" screen: the panel shows a loading text, then TaskRunnable swaps in the scan button,
 * whose click (ScanNowClickListener case 0) opens the scan screen.
 */
public final class ScanNowActivity extends BaseActivity {
    public static int REQUEST_CODE = 101;
    public static int STATIC_INIT;
    public ScanNowBinding binding;
    /**
     * Created from this activity's view model store the first time its value is read.
     */
    public final ViewModelLazy<ScanViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScanNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.panel.shownView.setOnClickListener(new ScanNowClickListener(this, 0));
        // Posting to the main looper runs the task on the UI thread, one second after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(4, this), 1000);
    }

    /** Opens the scan screen (home of the main activity) and closes this one. */
    public final void openScreen(String from) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("From", from);
        startActivity(intent);
        finish();
    }
}
