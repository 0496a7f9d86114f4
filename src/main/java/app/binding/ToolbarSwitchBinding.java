/*
 * Holds the views of one of two toolbar-style layouts under one type. The ConstraintLayout
 * constructor sets mode 0 and also copies its views into the named public fields as second
 * references to the same objects. The RelativeLayout constructor sets mode 1 and leaves those
 * named fields null. getRoot uses the mode to choose between container and rootLayout as the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarSwitchBinding implements ViewBinding {
   public final View actionButton;
   public final View bottomBar;
   public final ViewGroup container;
   public final ViewGroup contentLayout;
   public final View frameLayout;
   public final RelativeLayout rootLayout;
   /**
    * Typed Object: it holds a NativeAdBinding in mode 0 and a ProgressBar in mode 1, so readers
    * must cast according to the mode.
    */
   public final Object bindingRef;
   /**
    * Holds a GenerateScreenBinding in mode 0 and a TextView in mode 1.
    */
   public final Object subtitleText;
   public final TextView titleText;
   public final TextView footerText;
   // Layout variant: 0 is rooted at container, any other value at rootLayout.
   public final int mode;
   /**
    * Holds an AppCompatButton in mode 0 and a ProgressBar in mode 1.
    */
   public final View progressBar;

   // Mode 0 views under the names GenerateQRLink reads (null in mode 1).
   public AppCompatButton wwwBtn;
   /**
    * These fields are not final, and reassigning one does not update the generic field that holds
    * the same view.
    */
   public AppCompatButton comBtn;
   public ImageView clearTxt;
   public EditText url;
   public GenerateScreenBinding itemGenerateToolbar;
   public NativeAdBinding createNative;
   public TextView titleGen;

   /**
    * Each view is stored twice, once in a generic field and once in a named field; for example,
    * progressBar and wwwBtn both receive the same AppCompatButton.
    */
   public ToolbarSwitchBinding(ConstraintLayout container, RelativeLayout rootLayout, ImageView bottomBar, AppCompatButton frameLayout, NativeAdBinding bindingRef, ConstraintLayout contentLayout, GenerateScreenBinding subtitleText, ImageView actionButton, TextView titleText, EditText footerText, AppCompatButton progressBar) {
      this.mode = 0;
      this.container = container;
      this.rootLayout = rootLayout;
      this.bottomBar = bottomBar;
      this.frameLayout = frameLayout;
      this.bindingRef = bindingRef;
      this.contentLayout = contentLayout;
      this.subtitleText = subtitleText;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.footerText = footerText;
      this.progressBar = progressBar;
      this.wwwBtn = progressBar;
      this.comBtn = frameLayout;
      this.clearTxt = bottomBar;
      this.url = footerText;
      this.itemGenerateToolbar = subtitleText;
      this.createNative = bindingRef;
      this.titleGen = titleText;
   }

   /**
    * Here container is a RelativeLayout that getRoot does not return, and every named field stays
    * null.
    */
   public ToolbarSwitchBinding(RelativeLayout rootLayout, RelativeLayout container, LinearLayout contentLayout, RelativeLayout bottomBar, Button actionButton, FrameLayout frameLayout, ProgressBar progressBar, ProgressBar bindingRef, TextView titleText, TextView subtitleText, TextView footerText) {
      this.mode = 1;
      this.rootLayout = rootLayout;
      this.container = container;
      this.contentLayout = contentLayout;
      this.bottomBar = bottomBar;
      this.actionButton = actionButton;
      this.frameLayout = frameLayout;
      this.progressBar = progressBar;
      this.bindingRef = bindingRef;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   @Override
   public final View getRoot() {
      switch (this.mode) {
         case 0:
            // In mode 0 the root is container, cast back to ConstraintLayout; any other mode
            // returns rootLayout, already typed RelativeLayout.
            return (ConstraintLayout)this.container;
         default:
            return this.rootLayout;
      }
   }
}
