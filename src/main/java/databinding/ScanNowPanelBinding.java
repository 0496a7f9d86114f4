/*
 * Wraps the included panel view and finds its two children, shownView and hiddenView, once in the
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

/** Binding of the included scan_now_panel: the view shown once ready and the one it replaces. */
public final class ScanNowPanelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View shownView;

  @NonNull
  public final View hiddenView;

  public ScanNowPanelBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById searches only inside rootView and returns null if an id is absent, despite the
    // @NonNull marks.
    this.shownView = rootView.findViewById(R.id.shownView);
    this.hiddenView = rootView.findViewById(R.id.hiddenView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
