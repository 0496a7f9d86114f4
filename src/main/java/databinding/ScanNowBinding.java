/*
 * Binds scan_now: inflate builds the view tree and wraps its root and the included panel's binding
 * in one object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of scan_now with its included panel. */
public final class ScanNowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScanNowPanelBinding panel;

  public ScanNowBinding(@NonNull RelativeLayout rootView, @NonNull ScanNowPanelBinding panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root to a
    // container itself. The root must be a RelativeLayout or the cast throws ClassCastException. A
    // missing panel id passes null on, and the panel constructor then throws NullPointerException.
    View rootView = inflater.inflate(R.layout.scan_now, null, false);
    return new ScanNowBinding((RelativeLayout) rootView,
        new ScanNowPanelBinding(rootView.findViewById(R.id.panel)));
  }
}
