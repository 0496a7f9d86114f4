/*
 * Binds a title bar: bind looks up the back button and the title text under the given root. If
 * either is missing, it throws a NullPointerException naming the first missing ID; otherwise it
 * wraps the root as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

public final class TitleGenerateBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ImageView backButton;
   public final TextView titleText;

   public TitleGenerateBinding(ConstraintLayout rootLayout, ImageView backButton, TextView titleText) {
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.titleText = titleText;
   }

   public static TitleGenerateBinding bind(View rootView) {
      // id records which view is being looked up, so the final error names it; it moves to
      // titleGenerate only after the back button is found.
      int id = R.id.backBtn;
      ImageView backButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backButton != null) {
         id = R.id.titleGenerate;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, R.id.titleGenerate);
         if (titleText != null) {
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new TitleGenerateBinding((ConstraintLayout)rootView, backButton, titleText);
         }
      }
      // Reached when a lookup returns null. For example, if backBtn is found but titleGenerate is
      // not, id is titleGenerate and the message ends with its resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
