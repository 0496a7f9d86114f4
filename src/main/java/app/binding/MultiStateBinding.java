/*
 * Wraps a root view group and three child references, and getRoot returns the root cast according
 * to the mode the caller passed in.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiStateBinding implements ViewBinding {
   public final View contentView;
   public final View footerView;
   // Layout variant: 0 when rootGroup is a ConstraintLayout, otherwise a RelativeLayout.
   public final int mode;
   public final ViewGroup rootGroup;
   /**
    * Typed Object, so it can hold a value that is not a View.
    */
   public final Object tagObject;

   /**
    * Mode is supplied by the caller, so it must match rootGroup's real class: 0 needs a
    * ConstraintLayout and any other value a RelativeLayout, or getRoot throws ClassCastException.
    */
   public MultiStateBinding(ViewGroup rootGroup, View contentView, Object tagObject, View footerView, int mode) {
      this.mode = mode;
      this.rootGroup = rootGroup;
      this.contentView = contentView;
      this.tagObject = tagObject;
      this.footerView = footerView;
   }

   @Override
   public final View getRoot() {
      switch (this.mode) {
         case 0:
            return (ConstraintLayout)this.rootGroup;
         default:
            return (RelativeLayout)this.rootGroup;
      }
   }
}
