/*
 * Lets the user type a contact's name, phone number and email, turns them into vCard 3.0 text,
 * navigates to the generated-result destination and stores the result on an activity-scoped
 * ScanViewModel. The import button either opens the system contact picker or first asks for
 * READ_CONTACTS, using launchers registered in the constructor. In onClick the toolbar's back and
 * generate buttons store an action code on the view model and then run it. onToolbarAction handles
 * code 1 by popping the back stack and code 2 by validating the fields and building the vCard. A
 * native ad and a banner get their containers once the view exists.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

import ads.NativeAdLoader;

import android.annotation.SuppressLint;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import backpress.BackPressCallback;

import base.BaseFragment;

import app.wrappers.ContactPickResultCallback;
import app.wrappers.SettingsResultCallback;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.core.content.ContextCompat;


import databinding.ActivityGenerateQRContactBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import permission.PermissionResultCallback;

import app.prefs.AdPreferences;

import kotlin.jvm.internal.Reflection;

import scanner.ScanViewModel;


import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class GenerateQRContact extends BaseFragment implements View.OnClickListener {
   public static final int whenDestroyStopWorking;
   public ActivityGenerateQRContactBinding binding;
   public Activity activity;
   /**
    * Resolved lazily on the first getValue. Both the store and the factory come from the host
    * activity, so fragments of that activity that build their model this way share one
    * ScanViewModel instance.
    */
   public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreGetter(this),
         new ViewModelFactoryGetter(this));
   /**
    * Read by hasContactsPermission. It holds a single entry, so that check passes only when
    * READ_CONTACTS is granted.
    */
   public final String[] permissions = {"android.permission.READ_CONTACTS"};
   public final ActivityResultLauncher permissionLauncher;
   public ActivityResultLauncher settingsLauncher;
   @SuppressLint("Range")
   public final ActivityResultLauncher contactPickerLauncher;

   static {
      whenDestroyStopWorking = 0;
   }

   /**
    * The launchers are registered here, while the fragment is being constructed, because the
    * Activity Result API rejects registration once the fragment has reached STARTED.
    */
   public GenerateQRContact() {
      ActivityResultContracts.RequestPermission requestPermissionContract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(requestPermissionContract, new PermissionResultCallback(2, this));
      ActivityResultContracts.StartActivityForResult openSettingsContract = new ActivityResultContracts.StartActivityForResult();
      this.settingsLauncher = (ActivityResultLauncher) registerForActivityResult(openSettingsContract, new SettingsResultCallback(9, this));
      ActivityResultContracts.PickContact pickContactContract = new ActivityResultContracts.PickContact();
      this.contactPickerLauncher = (ActivityResultLauncher) registerForActivityResult(pickContactContract, new ContactPickResultCallback(6, this));
   }

   /**
    * Static accessor for code that holds only the fragment. It resolves the same lazy delegate as
    * getViewModel.
    */
   public static final ScanViewModel viewModelOf(GenerateQRContact contact) {
      return contact.getViewModel();
   }

   public final ScanViewModel getViewModel() {
      return (ScanViewModel) this.viewModelDelegate.getValue();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Kept for later calls that need a context: prefs, the ad loader, toasts and permission
      // checks. The cast throws ClassCastException if the host context is not an Activity.
      this.activity = (Activity) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent and not attached, so no container layout params are applied
      // here. The framework attaches the returned root itself.
      View view = this.getLayoutInflater().inflate(R.layout.activity_generate_q_r_contact, null, false);
      // id always holds the view about to be looked up, so when a lookup returns null, control
      // falls through with the missing view's id. For example, a layout lacking importBtn leaves
      // id = R.id.importBtn, and the thrown message names that resource. bottomNative, holderMain
      // and imageView4 are only checked for presence and are not kept in the binding.
      int id = R.id.bottomNative;
      if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomNative) != null) {
         id = R.id.createNative;
         View nativeView = ViewBindings.findChildViewById(view, R.id.createNative);
         if (nativeView != null) {
            NativeAdBinding createNative = NativeAdBinding.bind(nativeView);
            id = R.id.email_address;
            EditText emailAddress = (EditText) ViewBindings.findChildViewById(view, R.id.email_address);
            if (emailAddress != null) {
               id = R.id.holderMain;
               if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.holderMain) != null) {
                  id = R.id.imageView4;
                  if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView4) != null) {
                     id = R.id.importBtn;
                     TextView importBtn = (TextView) ViewBindings.findChildViewById(view, R.id.importBtn);
                     if (importBtn != null) {
                        id = R.id.itemGenerateToolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.itemGenerateToolbar);
                        if (toolbarView != null) {
                           GenerateScreenBinding itemGenerateToolbar = GenerateScreenBinding.bind(toolbarView);
                           id = R.id.name;
                           EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.name);
                           if (name != null) {
                              id = R.id.numberContact;
                              EditText numberContact = (EditText) ViewBindings.findChildViewById(view, R.id.numberContact);
                              if (numberContact != null) {
                                 id = R.id.titleGen;
                                 TextView titleGen = (TextView) ViewBindings.findChildViewById(view, R.id.titleGen);
                                 if (titleGen != null) {
                                    // Reached only when every required child was found. The root
                                    // cast assumes the layout's top element is a ConstraintLayout.
                                    this.binding = new ActivityGenerateQRContactBinding((ConstraintLayout) view, createNative,
                                          emailAddress, importBtn, itemGenerateToolbar, name, numberContact, titleGen);
                                    ConstraintLayout root = this.binding.getRoot();
                                    return root;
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

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      FrameLayout nativeContainer = this.binding.createNative.nativeContainer;
      RelativeLayout nativeLoading = this.binding.createNative.nativeLoading;
      FrameLayout banner = this.binding.createNative.bannerContainer;
      RelativeLayout bannerLoading = this.binding.createNative.bannerLoading;
      Context context = this.activity;
      // Lazy singleton setup. The static prefs handle is filled before the instance is built, and
      // both steps are skipped once INSTANCE exists. Mode 0 is MODE_PRIVATE, and the file is named
      // after the app-name string.
      if (AdPreferences.INSTANCE == null) {
         AdPreferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
         AdPreferences.INSTANCE = new AdPreferences(context);
      }

      AdPreferences adPreferences = AdPreferences.INSTANCE;
      // The loader instance is not kept in a field. It receives both ad containers together with
      // their loading views.
      new NativeAdLoader(this.activity, nativeContainer, nativeLoading, banner, bannerLoading, 3, adPreferences);
      // All three buttons route to onClick below, which tells them apart by view id.
      this.binding.itemGenerateToolbar.generate.setOnClickListener(this);
      this.binding.itemGenerateToolbar.backBtn.setOnClickListener(this);
      this.binding.importBtn.setOnClickListener(this);

      try {
         // The titles are set only while attached. Any exception is printed and view setup
         // continues.
         if (isAdded()) {
            TextView titleGenerate = this.binding.itemGenerateToolbar.titleGenerate;
            titleGenerate.setText(this.activity.getString(R.string.contact));
            TextView titleGen = this.binding.titleGen;
            titleGen.setText(this.activity.getString(R.string.contact));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      EditText editText = new EditText(this.activity);
      /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
      b_2.h((EditText) this.binding.name, editText, true, true);
      EditTextUtils.copyText(editText, (EditText) this.binding.name);
      */
      ((EditText) this.binding.name).setFocusable(true);
      ((EditText) this.binding.name).requestFocus();
      // Focuses the name field and opens the keyboard for it. Flag 1 is SHOW_IMPLICIT, and the
      // null check covers a missing input-method service.
      if (isAdded()) {
         InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
         if (imm != null) {
            imm.showSoftInput((EditText) this.binding.name, 1);
         }
      }

      // Tied to the view lifecycle owner, so the back callback is removed when this view is
      // destroyed and added again on the next onViewCreated.
      requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackPressCallback(this));
   }

   @Override
   public final void onClick(View view) {
      // Back sets action 1 and generate sets action 2 on the shared view model before
      // runToolbarAction. Import branches on the permission and returns without touching the
      // model, and any other id is only logged.
      if (view != null) {
         int id = view.getId();
         ScanViewModel viewModel;
         int state;
         if (id == this.binding.itemGenerateToolbar.backBtn.getId()) {
            Log.d(this.logTag, "onClick: this");
            viewModel = this.getViewModel();
            state = 1;
         } else {
            if (id != this.binding.itemGenerateToolbar.generate.getId()) {
               if (id == this.binding.importBtn.getId()) {
                  // Pick a contact directly when allowed, otherwise ask for the permission first
                  if (this.hasContactsPermission()) {
                     this.contactPickerLauncher.launch(null);
                     return;
                  }

                  // The picker is not launched in this branch. What follows the permission request
                  // is left to PermissionResultCallback.
                  this.permissionLauncher.launch("android.permission.READ_CONTACTS");
                  return;
               }

               Log.d(this.logTag, "onClick: ");
               return;
            }

            viewModel = this.getViewModel();
            state = 2;
         }

         viewModel.setToolbarAction(state);
         this.runToolbarAction();
      }
   }

   @Override
   public final void onToolbarAction(int state) {
      // Action 1 pops the back stack only while attached, action 2 validates and generates, and
      // any other value does nothing.
      if (state != 1) {
         if (state == 2) {
            invalidInput: {
               // Name and number must both be non-empty; otherwise control leaves the labelled
               // block and the toast below is shown. Email may be empty and is then written as an
               // empty EMAIL line.
               if (((EditText) this.binding.name).getText().length() != 0) {
                  if (!((EditText) this.binding.name).getText().equals("")) {
                     if (((EditText) this.binding.name).getText() != null) {
                        if (((EditText) this.binding.numberContact).getText().length() != 0) {
                           if (!((EditText) this.binding.numberContact).getText().equals("")) {
                              if (((EditText) this.binding.numberContact).getText() != null) {
                                 if (((EditText) this.binding.name).getText().length() == 0
                                       && ((EditText) this.binding.numberContact).getText().length() == 0) {
                                    break invalidInput;
                                 }

                                 // Builds a vCard 3.0 with the name used as both N and FN. For
                                 // example, name Ann, number 555 and an empty email give the lines
                                 // BEGIN:VCARD, VERSION:3.0, N:Ann, FN:Ann, TEL;HOME;VOICE:555,
                                 // EMAIL;PREF;INTERNET: and END:VCARD, joined by newlines.
                                 StringBuilder builder = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\nN:");
                                 StringBuilder builder1 = builder.append((Object) ((EditText) this.binding.name).getText()).append("\nFN:");
                                 StringBuilder builder2 = builder1.append((Object) ((EditText) this.binding.name).getText()).append("\nTEL;HOME;VOICE:");
                                 StringBuilder builder3 = builder2.append((Object) ((EditText) this.binding.numberContact).getText()).append("\nEMAIL;PREF;INTERNET:");
                                 String str = builder3.append((Object) this.binding.emailAddress.getText()).append("\nEND:VCARD").toString();
                                 // The result type is the toolbar title, which onViewCreated set
                                 // to the contact string. The result title is the typed name.
                                 String type = this.binding.itemGenerateToolbar.titleGenerate.getText().toString();
                                 String title = ((EditText) this.binding.name).getText().toString();

                                 try {
                                    // Navigation happens before the results are written. Because
                                    // the view model is activity-scoped, the values land in that
                                    // same shared instance after navigate returns. If navigate
                                    // throws, the exception is printed and nothing is stored.
                                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRContact_to_generatedResultFragment);
                                    NavHostFragment.findNavController(this).navigate(directions);
                                    this.getViewModel().setResultText(str);
                                    this.getViewModel().setResultType(type);
                                    this.getViewModel().setBeepEnabled(true);
                                    this.getViewModel().setResultTitle(title);
                                    return;
                                 } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, getString(R.string.enter_txt_proceed), 0).show();
         }
      } else if (isAdded()) {
         NavHostFragment.findNavController(this).popBackStack();
      }
   }

   /**
    * Walks every entry and returns false at the first one whose check is not 0, which is
    * PERMISSION_GRANTED. An empty array would return true.
    */
   public final boolean hasContactsPermission() {
      String[] permissions = this.permissions;
      int length = permissions.length;
      int index = 0;

      while (true) {
         if (index >= length) {
            return true;
         }

         String permission = permissions[index];
         if (ContextCompat.checkSelfPermission(this.activity, permission) != 0) {
            break;
         }

         ++index;
      }

      return false;
   }
}
