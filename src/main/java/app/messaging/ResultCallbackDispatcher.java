/*
 * Handles activity results for three screens, chosen by the callbackId given at construction, with
 * target cast to match. Id 1 saves the generated bitmap once permission is granted, or sends the
 * user to the app's settings page. Id 2 starts the camera once camera permission is granted; on
 * refusal it asks again and, after repeated refusals, opens settings, counting refusals in
 * AppPreferences. Any other id opens the contact picker if contacts permission is held.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.GeneratedResultFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.HomeFragment;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category.GenerateQRSms;

import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;

public final class ResultCallbackDispatcher implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult and so the type target must have: 1 for
     * GeneratedResultFragment, 2 for HomeFragment, any other value for GenerateQRSms; a mismatch
     * makes the cast throw ClassCastException.
     */
    public final int callbackId;
    public final Object target;

    public ResultCallbackDispatcher(int callbackId, Object target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    /*
     * The CameraX image-reader cases of this merged class (the camera stand-in replaces them; not compiled):
     *
    @Override // camera.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(camera.ImageReaderProxy reader) {
        // Id 0 hands the frame to a pending future; any other id passes the reader to the result
        // binding.
        switch (this.callbackId) {
            case 0:
                futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) this.target;
                try {
                    ImageProxy image = reader.acquireImage();
                    if (image != null) {
                        // If the completer does not accept the image, it is closed here, because
                        // nothing else holds it.
                        if (!completer.set(image)) {
                            image.close();
                            break;
                        }
                    } else {
                        // A null image fails the future instead of leaving it pending.
                        completer.setException(new IllegalStateException("Unable to acquire image"));
                        break;
                    }
                } catch (IllegalStateException e) {
                    completer.setException(e);
                    return;
                }
                return;
            default:
                ResultFragmentBinding resultFragmentBinding = (ResultFragmentBinding) this.target;
                // Frames are processed while holding the binding's lock, so they never overlap
                // other code that holds that lock.
                synchronized (resultFragmentBinding.lock) {
                    resultFragmentBinding.processImage(reader);
                }
                return;
        }
    }
     */

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Each case reads obj as its launcher's result type: a Boolean grant flag for ids 1 and 2,
        // an ActivityResult otherwise.
        switch (this.callbackId) {
            case 1: {
                GeneratedResultFragment generatedResultFragment = (GeneratedResultFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(generatedResultFragment, "this$0");
                // A null grant flag fails here with a NullPointerException before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                boolean booleanValue = granted.booleanValue();
                if (booleanValue) {
                    // Even with the flag set, the fragment re-checks the permission itself; if
                    // that check fails or no bitmap has been generated yet, nothing happens.
                    if (generatedResultFragment.isPermissionGranted()) {
                        Bitmap bitmap = generatedResultFragment.getGeneratedBitmap();
                        if (bitmap != null) {
                            generatedResultFragment.saveBitmap(bitmap);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Activity activity = generatedResultFragment.activity;
                if (activity == null) {
                    // The helper always throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached; the same guard precedes every read of
                    // activity below.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Permission required", 0).show();
                try {
                    // Opens this app's details page in system settings, addressed by a package URI
                    // built from the package name, so the permission can be granted there.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = generatedResultFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    generatedResultFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                // As in case 1, a granted flag starts the camera only if hasCameraPermission also
                // holds.
                if (granted.booleanValue()) {
                    if (fragment.hasCameraPermission()) {
                        fragment.startCamera();
                    }
                    return;
                }
                Activity context = fragment.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // init is called with the activity before each read or write of the stored request
                // count.
                AppPreferences.Companion.init(context);
                Object input;
                ActivityResultLauncher launcher;
                // After repeated refusals, send the user to the app's settings page instead
                if (AppPreferences.getPermissionRequestCount() >= 2) {
                    Intent intent = new Intent();
                    input = intent;
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context2 = fragment.activity;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    intent.setData(Uri.fromParts("package", context2.getPackageName(), null));
                    launcher = fragment.settingsLauncher;
                } else {
                    Activity context3 = fragment.activity;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AppPreferences.Companion.init(context3);
                    // Worked example: a refusal with count 0 stores 1 and asks again, and a
                    // refusal with count 1 stores 2 and asks again. A refusal with count 2 or more
                    // takes the branch above and opens settings instead of asking.
                    if (AppPreferences.getPermissionRequestCount() <= 2) {
                        Activity context4 = fragment.activity;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        AppPreferences.Companion.init(context4);
                        // The new count is read and written back as two separate preference calls,
                        // each preceded by init.
                        int count = AppPreferences.getPermissionRequestCount() + 1;
                        Activity context5 = fragment.activity;
                        if (context5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        AppPreferences.Companion.init(context5);
                        AppPreferences.setPermissionRequestCount(count);
                    }
                    Activity context6 = fragment.activity;
                    if (context6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String message = fragment.getString(R.string.app_need_camera_permission);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.app_need_camera_permission)");
                    Toast.makeText(context6, message, 0).show();
                    launcher = fragment.cameraPermissionLauncher;
                    input = "android.permission.CAMERA";
                }
                // Both paths share this launch: input is the settings Intent for settingsLauncher
                // or the camera permission name for cameraPermissionLauncher, and the null second
                // argument passes no launch options.
                launcher.launch(input, null);
                return;
            }
            default: {
                GenerateQRSms smsFragment = (GenerateQRSms) this.target;
                // The ActivityResult is cast but never read; whether the picker opens depends only
                // on the current contacts permission.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(smsFragment, "this$0");
                if (smsFragment.hasContactsPermission()) {
                    // The contact picker launcher takes no input, so null is passed.
                    smsFragment.contactPickerLauncher.launch(null);
                    return;
                }
                Activity activity2 = smsFragment.activity;
                if (activity2 != null) {
                    // Without the permission the user only sees a toast; the permission is not
                    // requested again here.
                    Toast.makeText(activity2, "Permission required", 0).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        }
    }
}
