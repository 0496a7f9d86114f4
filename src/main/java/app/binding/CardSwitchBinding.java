/*
 * Holds the views of one of two layouts behind a single ViewBinding type, and the constructor that
 * is called fixes which one. The CardView constructor sets mode 1 and stores TextViews and
 * ImageViews in the shared fields. The ConstraintLayout constructor sets mode 0 and stores
 * EditTexts and nested bindings in those same fields. getRoot and the typed getters cast the
 * fields back, and each cast holds only for the mode whose constructor stored that type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSwitchBinding implements ViewBinding {
   public final ViewGroup cardRoot;
   public final RelativeLayout headerLayout;
   public final View iconView;
   public final View contentLayout;
   public final View imageView;
   public final TextView titleText;
   // Layout variant: 0 when cardRoot is a ConstraintLayout, otherwise a CardView.
   public final int mode;
   /**
    * Typed Object because it holds a TextView in mode 1 but a NativeAdBinding, which is not a
    * View, in mode 0.
    */
   public final Object labelText;
   public final Object valueObject;

   public CardSwitchBinding(CardView cardRoot, RelativeLayout headerLayout, ImageView iconView, RelativeLayout contentLayout, ImageView imageView, TextView titleText, TextView labelText, View valueObject) {
      this.mode = 1;
      this.cardRoot = cardRoot;
      this.headerLayout = headerLayout;
      this.iconView = iconView;
      this.contentLayout = contentLayout;
      this.imageView = imageView;
      this.titleText = titleText;
      this.labelText = labelText;
      this.valueObject = valueObject;
   }

   /**
    * The parameter order differs from the field order, so each assignment is by name and not by
    * position.
    */
   public CardSwitchBinding(ConstraintLayout cardRoot, EditText contentLayout, RelativeLayout headerLayout, NativeAdBinding labelText, ConstraintLayout iconView, GenerateScreenBinding valueObject, EditText imageView, TextView titleText) {
      this.mode = 0;
      this.cardRoot = cardRoot;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.labelText = labelText;
      this.iconView = iconView;
      this.valueObject = valueObject;
      this.imageView = imageView;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      // Each cast matches what a constructor stored: mode 0 always stores a ConstraintLayout, and
      // mode 1 a CardView.
      switch (this.mode) {
         case 0:
            return (ConstraintLayout)this.cardRoot;
         default:
            return (CardView)this.cardRoot;
      }
   }

   // Mode 1 (layout_history_item) views under the names the row binder uses.
   public final TextView getTitle() {
      return this.titleText;
   }

   public final TextView getType() {
      // The cast works only in mode 1; a mode 0 binding holds a NativeAdBinding here, so the call
      // throws ClassCastException.
      return (TextView) this.labelText;
   }

   public final RelativeLayout getBoxLayout() {
      return this.headerLayout;
   }

   public final ImageView getLinkImage() {
      // In mode 0 this field holds an EditText, so the cast throws; the same is true for getIcon,
      // whose field holds a ConstraintLayout in mode 0.
      return (ImageView) this.imageView;
   }

   public final ImageView getIcon() {
      return (ImageView) this.iconView;
   }
}
