/*
 * Asks for the camera permission and moves on to the main screen once it is held. The button's
 * listener either opens that screen directly or launches permissionLauncher. The launcher's result
 * map reaches onPermissionResult, which opens the screen only on a grant. openScreen finishes this
 * activity, so back from the main screen does not return here.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.Map;

import app.base.BaseActivity;
import app.listener.PermissionOrHistoryClickListener;
import kotlin.jvm.internal.Reflection;
import scanner.ScanViewModel;

/**
 * Camera permission screen. Its button (PermissionOrHistoryClickListener case 0) opens the scan
 * screen when the camera is granted, otherwise asks for it; a grant then opens the scan screen.
 */
public final class PermissionActivity extends BaseActivity {
    public static int REQUEST_CODE = 100;
    /**
     * Gets ScanViewModel from this activity's own store, creating it the first time its value is
     * read.
     */
    public final ViewModelLazy<ScanViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ScanViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_permission);
        findViewById(R.id.allowPermission).setOnClickListener(new PermissionOrHistoryClickListener(0, this));
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // The map is keyed by permission name; a refusal or a missing key leaves the user on this
        // screen to try again.
        if (Boolean.TRUE.equals(result.get("android.permission.CAMERA"))) {
            openScreen("");
        }
    }

    /** Opens the scan screen (home of the main activity) and closes this one. */
    public final void openScreen(String from) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("From", from);
        startActivity(intent);
        finish();
    }
}
