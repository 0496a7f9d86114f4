/*
 * Turns a Twitter link or username typed by the user into result data for the shared ScanViewModel
 * and opens the result screen. onCreateView inflates the layout and builds the binding by looking
 * up each required child view in turn. onViewCreated then wires clicks, sets titles, focuses the
 * input, shows the keyboard and starts the native ad loader. Two checked text views act as a pair
 * choosing link or username mode, which only changes the input hint. The generate button picks the
 * URL prefix from that choice and calls generateQR, which navigates and then fills the view model.
 * The binding and activity fields must be set by onCreateView and onAttach before other methods
 * read them, or those reads throw.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;


import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.binding.GenerateQrTwitterBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import apps.BackPressHandler;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.prefs.AdPreferences;

import scanner.ScanViewModel;

/**
 * Acts as its own click listener, so one onClick handles the toolbar back and generate buttons and
 * both mode toggles, telling them apart by view id.
 */
public final class GenerateQRTwitter extends BaseFragment implements View.OnClickListener {
   /**
    * Set only in onCreateView; every later read checks it for null and throws an
    * uninitialized-property exception instead of continuing.
    */
   public GenerateQrTwitterBinding binding;
   /**
    * Host activity captured in onAttach; used as the Context for strings, the toast, the keyboard
    * service, ad preferences and the ad loader.
    */
   public Activity activity;
   /**
    * ScanViewModel resolved through ViewModelLazy with store and factory suppliers bound to this
    * fragment; the instance is obtained on the first getValue call made by getViewModel.
    */
   public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
   /**
    * Prepended to the typed text in generateQR; it starts empty, so if generateQR runs through
    * onActionResult before any generate click, no prefix is added.
    */
   public String urlPrefix = "";

   // Gives code outside this class access to the shared view model
   public static final ScanViewModel access$getViewModel(GenerateQRTwitter fragment) {
      return fragment.getViewModel();
   }

   public final ScanViewModel getViewModel() {
      return (ScanViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The cast requires the attached context to be an Activity; any other context throws
      // ClassCastException here.
      this.activity = (Activity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and attachToRoot false, so the container argument is unused and
      // the returned root is attached by the fragment framework.
      View root = getLayoutInflater().inflate(R.layout.activity_generate_q_r_twitter, (ViewGroup)null, false);
      // missingId always holds the id being looked up at that moment, so when a lookup fails the
      // nested ifs fall through and the exception below names exactly that view.
      int missingId = R.id.bottomNative;
      // bottomNative, holderButtons, holderMain and logo are only checked for presence; they are
      // not passed into the binding.
      if (((RelativeLayout)ViewBindings.findChildViewById(root, R.id.bottomNative)) != null) {
         missingId = R.id.createNative;
         View createNativeView = ViewBindings.findChildViewById(root, R.id.createNative);
         if (createNativeView != null) {
            NativeAdBinding createNative = NativeAdBinding.bind(createNativeView);
            missingId = R.id.holderButtons;
            if (((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.holderButtons)) != null) {
               missingId = R.id.holderMain;
               if (((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.holderMain)) != null) {
                  missingId = R.id.itemGenerateToolbar;
                  View toolbarView = ViewBindings.findChildViewById(root, R.id.itemGenerateToolbar);
                  if (toolbarView != null) {
                     GenerateScreenBinding toolbar = GenerateScreenBinding.bind(toolbarView);
                     missingId = R.id.logo;
                     if (((ImageView)ViewBindings.findChildViewById(root, R.id.logo)) != null) {
                        missingId = R.id.meLink;
                        AppCompatCheckedTextView meLink = (AppCompatCheckedTextView)ViewBindings.findChildViewById(root, R.id.meLink);
                        if (meLink != null) {
                           missingId = R.id.meUsername;
                           AppCompatCheckedTextView meUsername = (AppCompatCheckedTextView)ViewBindings.findChildViewById(root, R.id.meUsername);
                           if (meUsername != null) {
                              missingId = R.id.titleGen;
                              TextView titleGen = (TextView)ViewBindings.findChildViewById(root, R.id.titleGen);
                              if (titleGen != null) {
                                 missingId = R.id.twitter;
                                 EditText twitter = (EditText)ViewBindings.findChildViewById(root, R.id.twitter);
                                 if (twitter != null) {
                                    // Reached only after every required view was found; the root
                                    // is cast to ConstraintLayout, so the layout's top element
                                    // must be one.
                                    GenerateQrTwitterBinding newBinding = new GenerateQrTwitterBinding((ConstraintLayout)root, createNative, toolbar, meLink, meUsername, titleGen, twitter);
                                    this.binding = newBinding;
                                    ConstraintLayout layout = newBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                    return layout;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; for example, if the twitter EditText is
      // missing, missingId is R.id.twitter and the message ends with that id's resource name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      GenerateQrTwitterBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // All four clickable views share this fragment as listener, so their taps all route to
      // onClick.
      binding.meLink.setOnClickListener(this);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.meUsername.setOnClickListener(this);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.itemGenerateToolbar.generateButton.setOnClickListener(this);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.itemGenerateToolbar.backButton.setOnClickListener(this);

      try {
         // Titles are set only while attached, and any exception while setting them is printed and
         // ignored so the rest of setup still runs.
         if (this.isAdded()) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TextView toolbarTitle = binding.itemGenerateToolbar.toolbarTitle;
            Context titleContext = this.activity;
            if (titleContext == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }
            // The toolbar title text is later read by generateQR as the result type, so changing
            // this string changes the type the view model receives.
            toolbarTitle.setText(titleContext.getString(R.string.twitter));
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TextView titleGen = binding.titleGen;
            titleContext = this.activity;
            if (titleContext == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }
            titleGen.setText(titleContext.getString(R.string.twitter));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      Activity activity = this.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
      EditText editText = new EditText(activity);
      /* Outlined helpers of the first commit, bodies unknown (RENAMES U1/U2); the focus and keyboard lines below do the visible work:
      android.support.v4.media.b_2.h(binding.twitter, editText, true, true);
      f.b_2.c(editText, binding.twitter);
      */
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The field is made focusable before requesting focus so requestFocus can succeed, and the
      // keyboard is then requested for that same field.
      binding.twitter.setFocusable(true);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.twitter.requestFocus();
      if (this.isAdded()) {
         activity = this.activity;
         if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }
         // getSystemService can return null, in which case the keyboard request is skipped; flag 1
         // is SHOW_IMPLICIT.
         InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
         if (inputMethodManager != null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            inputMethodManager.showSoftInput(binding.twitter, 1);
         }
      }

      Activity adActivity = this.activity;
      if (adActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The ad loader receives the native and banner containers plus their loading placeholders,
      // all taken from the included ad layout.
      FrameLayout nativeContainer = binding.createNative.NativeContainer;
      Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.createNative.NativeContainer");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RelativeLayout nativeLoading = binding.createNative.NativeLoading;
      Intrinsics.checkNotNullExpressionValue(nativeLoading, "binding.createNative.NativeLoading");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      FrameLayout banner = binding.createNative.banner;
      Intrinsics.checkNotNullExpressionValue(banner, "binding.createNative.banner");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RelativeLayout bannerLoading = binding.createNative.bannerLoading;
      Intrinsics.checkNotNullExpressionValue(bannerLoading, "binding.createNative.bannerLoading");
      Context context = this.activity;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
      // Create the shared ad preferences on first use
      if (AdPreferences.instance == null) {
         // Mode 0 is MODE_PRIVATE and the file is named by the app_name string; the static
         // preferences field is assigned before the AdPreferences constructor is called, and later
         // calls reuse both.
         AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
         AdPreferences.instance = new AdPreferences(context);
      }
      AdPreferences adPreferences = AdPreferences.instance;
      Intrinsics.checkNotNull(adPreferences);
      // Constructed only for its side effects; no reference to the loader is kept, and the value 3
      // is passed through as given.
      new NativeAdLoader(adActivity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
      // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
      // and a new one is added on each onViewCreated.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressHandler(this));
   }

   @Override
   public final void onClick(View view) {
      // A null view is ignored; ids are compared in order back, link toggle, username toggle,
      // generate, and any other id only logs.
      if (view != null) {
         int id = view.getId();
         GenerateQrTwitterBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         if (id == binding.itemGenerateToolbar.backButton.getId()) {
            Log.d(logTag, "onClick: this");
            // The tab index is stored before performPendingAction so it is already set when that
            // call runs.
            this.getViewModel().setTabIndex(1);
            this.performPendingAction();
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TextView input;
            String hint;
            if (id == binding.meLink.getId()) {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Selecting one toggle checks it and unchecks the other, so the pair stays mutually
               // exclusive; only the hint of the shared input changes and typed text is kept.
               binding.meLink.setChecked(true);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.meUsername.setChecked(false);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               input = binding.twitter;
               hint = "URL";
            } else {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               if (id != binding.meUsername.getId()) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  if (id == binding.itemGenerateToolbar.generateButton.getId()) {
                     binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     // The prefix is chosen only at generate time from the link toggle: link mode
                     // uses the text as typed, and any other state, including neither toggle
                     // checked, prepends the fixed profile address.
                     this.urlPrefix = binding.meLink.isChecked() ? "" : "https://www.twitter.com/";
                     this.generateQR();
                     return;
                  }
                  Log.d(logTag, "onClick: ");
                  return;
               }
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.meLink.setChecked(false);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.meUsername.setChecked(true);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               input = binding.twitter;
               hint = "Username";
            }
            // Both toggle branches meet here to set the hint on the same input field.
            input.setHint(hint);
         }
      }
   }

   // 1 navigates back, 2 generates the code
   @Override
   public final void onActionResult(int action) {
      // Action code 1 pops the back stack only when the fragment is attached, 2 generates, and any
      // other value does nothing.
      if (action != 1) {
         if (action == 2) {
            this.generateQR();
         }
      } else if (this.isAdded()) {
         NavHostFragment.findNavController(this).popBackStack();
      }
   }

   public final void generateQR() {
      GenerateQrTwitterBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CharSequence text = binding.twitter.getText();
      boolean empty;
      // Null or zero-length text counts as empty; whitespace-only text is not empty, so input of
      // three spaces passes and later yields just the prefix.
      if (text != null && text.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if (empty) {
         Activity activity = this.activity;
         if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }
         // Empty input shows a short toast and returns without navigating or touching the view
         // model.
         Toast.makeText(activity, this.getString(R.string.enter_txt_proceed), 0).show();
      } else {
         this.getViewModel();
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String input = binding.twitter.getText().toString();
         Pattern pattern = Pattern.compile("^(www.twitter.com\\/|https:\\/\\/www.twitter.com\\/|https:\\/\\/twitter.com\\/|twitter.com\\/)([A-Za-z\\d\\!\\@\\#\\$\\%\\^\\&\\*\\)\\(\\_\\}\\{\\\"\\:\\>\\<\\?\\,\\.\\/\\;\\n\\ ]*)", 2);
         Intrinsics.checkNotNull(input);
         pattern.matcher(input).matches();
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // Every '@' and space is stripped anywhere in the text; for example, '@jo hn' becomes
         // 'john', giving the profile prefix plus 'john' in username mode and just 'john' in link
         // mode.
         String handle = binding.twitter.getText().toString().replace("@", "").replace(" ", "");
         String result = new StringBuilder().append(this.urlPrefix).append(handle).toString();
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The result type is the toolbar title text, which holds the twitter string only if
         // onViewCreated set it while the fragment was attached.
         String type = binding.itemGenerateToolbar.toolbarTitle.getText().toString();
         Intrinsics.checkNotNullParameter(result, "str");
         Intrinsics.checkNotNullParameter(type, "type");

         // Navigation happens first with an empty bundle, and the result reaches the next screen
         // through the shared view model instead of arguments; if navigate throws, the exception
         // is printed and the setters below are skipped.
         try {
            Bundle bundle = new Bundle();
            NavHostFragment.findNavController(this).navigate(R.id.action_generateQRTwitter_to_generatedResultFragment, bundle, null);
            this.getViewModel().setResultText(result);
            this.getViewModel().setResultType(type);
            this.getViewModel().setBeepEnabled(true);
            // The same combined string is stored as both the result text and the result title.
            this.getViewModel().setResultTitle(result);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
