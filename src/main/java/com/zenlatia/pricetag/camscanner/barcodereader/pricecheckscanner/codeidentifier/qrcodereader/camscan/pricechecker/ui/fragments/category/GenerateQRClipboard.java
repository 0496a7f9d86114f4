/*
 * Lets the user type or edit text and send it on to a generated-result destination. onCreateView
 * inflates the layout by hand and fails fast if any required view is absent. onViewCreated then
 * starts a native ad loader, wires click listeners, prefills the input from the activity-scoped
 * ScanViewModel's searchQuery and opens the keyboard. A click on back or generate writes a tab
 * index to the view model and calls runPendingAction(). handleAction(1) pops the back stack, and
 * handleAction(2) checks the text (non-empty, at most 1000 characters), navigates and stores the
 * result fields on the view model. binding and activity are set in onCreateView and onAttach, and
 * later reads of them throw while they are still null.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

import ads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import app.binding.FormScreenBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.jvm.internal.Reflection;

import apps.ClipboardResultObserver;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;

public final class GenerateQRClipboard extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned only when onCreateView finds every required view, so it stays null until then. The
     * text watcher, onViewCreated, onClick and handleAction each check it before use.
     */
    public FormScreenBinding binding;
    /**
     * Built with the activity's ViewModelStore and default factory rather than the fragment's own.
     * The resulting ScanViewModel is therefore shared with the host activity and with any other
     * fragment that resolves it the same way.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ActivityViewModelStoreSupplier(this),
            new DefaultViewModelFactorySupplier(this));
    // Shows the clear icon only while the field holds text.
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // hasText is 1 for a non-empty field. Visibility 0 is View.VISIBLE and 8 is View.GONE,
            // so clearing the text also removes the icon's space from the layout.
            int hasText = (String.valueOf(charSequence).length() > 0 ? 1 : 0);
            if (hasText != 0) {
                FormScreenBinding formScreenBinding = GenerateQRClipboard.this.binding;
                if (formScreenBinding != null) {
                    formScreenBinding.closeIcon.setVisibility(0);
                    return;
                }
                // The Intrinsics helper always throws, so the throw null after it is never
                // reached. The same pair recurs after every null check on binding or activity
                // below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FormScreenBinding formScreenBinding2 = GenerateQRClipboard.this.binding;
            if (formScreenBinding2 != null) {
                formScreenBinding2.closeIcon.setVisibility(8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * Set in onAttach by casting the attach context. It is used as the Context for toasts,
     * strings, preferences, the ad loader and the input-method service.
     */
    public Activity activity;

    // Gives other classes access to the view model.
    public static final ScanViewModel accessViewModel(GenerateQRClipboard clipboard) {
        return clipboard.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        // The first call resolves the ScanViewModel through the two suppliers, which needs the
        // fragment attached. Later calls get the same cached instance from ViewModelLazy.
        return (ScanViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        // Throws at once if the framework passes a null context, before any state is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(tag, "onCreateView: clip0");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Log.d(tag, "onCreateView: clip1");
        // Inflates with the fragment's own getLayoutInflater() instead of the passed inflater,
        // with no parent and without attaching. The framework attaches the returned root to the
        // container.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_q_r_clipboard, (ViewGroup) null, false);
        // Each required view is looked up in turn; missingId holds the one being checked.
        int missingId = R.id.bottomNative;
        // bottomNative and holderMain are only tested for presence and are not handed to the
        // binding. Removing either from the layout still makes the whole inflation fail.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            missingId = R.id.clearTxt;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clearTxt);
            if (imageView != null) {
                missingId = R.id.createNative;
                View nativeView = ViewBindings.findChildViewById(inflate, R.id.createNative);
                if (nativeView != null) {
                    // The createNative child is wrapped in its own nested binding before the
                    // remaining lookups run. Its ad containers are what onViewCreated later reads
                    // through nativeAdSection.
                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeView);
                    missingId = R.id.holderMain;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                        missingId = R.id.itemGenerateToolbar;
                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                        if (toolbarView != null) {
                            // The toolbar include gets a nested binding too; its generate button,
                            // back button and title are used through generateSection.
                            GenerateScreenBinding toolbarBinding = GenerateScreenBinding.bind(toolbarView);
                            missingId = R.id.logo;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                            if (imageView2 != null) {
                                missingId = R.id.textClip;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.textClip);
                                if (editText != null) {
                                    missingId = R.id.titleGen;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                    if (textView != null) {
                                        // This is reached only when all eight lookups succeed. A
                                        // null at any level drops out of the nesting to the throw
                                        // below.
                                        this.binding = new FormScreenBinding((ConstraintLayout) inflate, imageView, nativeAdBinding, toolbarBinding, imageView2, editText, textView);
                                        ConstraintLayout rootLayout = (ConstraintLayout) this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the failed lookup. For example, if logo is absent, the
        // first five lookups pass, missingId is R.id.logo, and the exception names that resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d(tag, "onCreateView: clip2");
        // Normally set, because onAttach runs before the view is created.
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        FormScreenBinding formScreenBinding = this.binding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gathers the four ad views: native container, native loading view, banner container and
        // banner loading view. They are passed to the ad loader together.
        FrameLayout frameLayout = formScreenBinding.nativeAdSection.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        FormScreenBinding formScreenBinding2 = this.binding;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = formScreenBinding2.nativeAdSection.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = formScreenBinding3.nativeAdSection.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        FormScreenBinding formScreenBinding4 = this.binding;
        if (formScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = formScreenBinding4.nativeAdSection.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // AdPreferences is created lazily as a shared static instance. The first caller opens
        // SharedPreferences named after the app_name string in mode 0 (private) and builds the
        // instance, and later callers reuse it.
        if (AdPreferences.instance == null) {
            AdPreferences.preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context);
        }
        AdPreferences adPreferences = AdPreferences.instance;
        Intrinsics.checkNotNull(adPreferences);
        // The loader object is not stored, and nothing later in this fragment refers to it.
        new NativeAdLoader(activity, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, adPreferences);
        FormScreenBinding formScreenBinding5 = this.binding;
        if (formScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three clickable views all use this fragment as their listener, and onClick tells
        // them apart by view id.
        formScreenBinding5.generateSection.generate.setOnClickListener(this);
        FormScreenBinding formScreenBinding6 = this.binding;
        if (formScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding6.generateSection.backBtn.setOnClickListener(this);
        FormScreenBinding formScreenBinding7 = this.binding;
        if (formScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding7.closeIcon.setOnClickListener(this);
        // Title setup sits in a try/catch, so any exception is printed and the rest of
        // onViewCreated still runs. The toolbar title set here is later read back as the result
        // type.
        try {
            if (isAdded()) {
                FormScreenBinding formScreenBinding8 = this.binding;
                if (formScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = formScreenBinding8.generateSection.titleGenerate;
                Context context2 = this.activity;
                if (context2 != null) {
                    textView.setText(context2.getString(R.string.clipboard));
                    FormScreenBinding formScreenBinding9 = this.binding;
                    if (formScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = formScreenBinding9.titleText;
                    Context context3 = this.activity;
                    if (context3 != null) {
                        textView2.setText(context3.getString(R.string.clipboard));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FormScreenBinding formScreenBinding10 = this.binding;
        if (formScreenBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Prefills from the shared view model's searchQuery; a null value leaves the field empty.
        // This runs before the text watcher is added, so the prefill does not change closeIcon's
        // visibility.
        formScreenBinding10.inputField.setText((String) getViewModel().searchQuery.getValue());
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity2);
        FormScreenBinding formScreenBinding11 = this.binding;
        if (formScreenBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(formScreenBinding11.inputField, editText, true, true);
        */
        FormScreenBinding formScreenBinding12 = this.binding;
        if (formScreenBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Focus is requested here and again after the field is made focusable, so the second
        // request takes effect even if the first one failed.
        formScreenBinding12.inputField.requestFocus();
        FormScreenBinding formScreenBinding13 = this.binding;
        if (formScreenBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        f.b_2.c(editText, formScreenBinding13.inputField);
        */
        FormScreenBinding formScreenBinding14 = this.binding;
        if (formScreenBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding14.inputField.setFocusable(true);
        FormScreenBinding formScreenBinding15 = this.binding;
        if (formScreenBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding15.inputField.requestFocus();
        // The keyboard is requested only while the fragment is added. If the input-method service
        // is missing, this step is skipped without an error.
        if (isAdded()) {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) activity3.getSystemService("input_method");
            if (inputMethodManager != null) {
                FormScreenBinding formScreenBinding16 = this.binding;
                if (formScreenBinding16 != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the system may decline to
                    // show the keyboard.
                    inputMethodManager.showSoftInput(formScreenBinding16.inputField, 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        FormScreenBinding formScreenBinding17 = this.binding;
        if (formScreenBinding17 != null) {
            // The watcher is attached last, so only edits made after setup toggle the clear icon.
            formScreenBinding17.inputField.addTextChangedListener(this.textWatcher);
            // The back-press callback is bound to the view lifecycle owner. The dispatcher drops
            // it when this view is destroyed, so a recreated view registers a new one without
            // stacking duplicates.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ClipboardResultObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Action 1 goes back, action 2 generates; both run through runPendingAction().
    @Override
    public void onClick(View view) {
        // A null view is ignored, and no tab index or pending action is touched.
        if (view != null) {
            int id = view.getId();
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id == formScreenBinding.generateSection.backBtn.getId()) {
                Log.d(tag, "onClick: this");
                // The values written here, 1 for back and 2 for generate, are the same numbers
                // handleAction checks for.
                getViewModel().setTabIndex(1);
            } else {
                FormScreenBinding formScreenBinding2 = this.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == formScreenBinding2.closeIcon.getId()) {
                    FormScreenBinding formScreenBinding3 = this.binding;
                    if (formScreenBinding3 != null) {
                        // Clearing the text fires the text watcher, which hides closeIcon. This
                        // branch returns before runPendingAction(), so the close icon never
                        // changes the tab index.
                        formScreenBinding3.inputField.setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FormScreenBinding formScreenBinding4 = this.binding;
                if (formScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == formScreenBinding4.generateSection.generate.getId()) {
                    getViewModel().setTabIndex(2);
                } else {
                    // A click from any other view is only logged and returns without calling
                    // runPendingAction().
                    Log.d(tag, "onClick: ");
                    return;
                }
            }
            // Reached only after the back or generate branch has written its tab index.
            runPendingAction();
        }
    }

    @Override
    public void handleAction(int action) {
        // Any action value other than 1 or 2 falls through both branches and does nothing.
        if (action == 1) {
            // Going back happens only when isAdded() is true; otherwise action 1 does nothing.
            if (isAdded()) {
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else if (action == 2) {
            FormScreenBinding formScreenBinding = this.binding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = formScreenBinding.inputField.getText();
            // A null or zero-length field counts as empty. It shows the enter_txt_proceed toast
            // and never reaches the length check.
            int isEmpty = (text == null || text.length() == 0 ? 1 : 0);
            if (isEmpty != 0) {
                Activity activity = this.activity;
                if (activity != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, getString(R.string.enter_txt_proceed), 0).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                FormScreenBinding formScreenBinding2 = this.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (formScreenBinding2.inputField.getText().toString().length() <= 1000) {
                    FormScreenBinding formScreenBinding3 = this.binding;
                    if (formScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // content and title are both read from the same input field, so they hold
                    // identical text.
                    String content = formScreenBinding3.inputField.getText().toString();
                    FormScreenBinding formScreenBinding4 = this.binding;
                    if (formScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The type is whatever the toolbar title shows: the clipboard string when isAdded()
                    // was true during setup, otherwise the layout's text.
                    String type = formScreenBinding4.generateSection.titleGenerate.getText().toString();
                    FormScreenBinding formScreenBinding5 = this.binding;
                    if (formScreenBinding5 != null) {
                        String title = formScreenBinding5.inputField.getText().toString();
                        Intrinsics.checkNotNullParameter(content, "str");
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(title, "title");
                        try {
                            // Navigation runs before the view-model writes, all inside the try. If
                            // navigate throws, the exception is printed and none of the result
                            // values are set.
                            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_generateQRClipboard_to_generatedResultFragment);
                            NavHostFragment.findNavController(this).navigate(directions);
                            // The result goes to the activity-scoped ScanViewModel, so any
                            // fragment that resolves it from the same activity store reads these
                            // values.
                            getViewModel().setResultText(content);
                            getViewModel().setResultType(type);
                            // The beep flag is always set to true on this path, whatever its
                            // previous value.
                            getViewModel().setBeepEnabled(true);
                            getViewModel().setResultTitle(title);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Activity activity2 = this.activity;
                    if (activity2 != null) {
                        Toast.makeText(activity2, getString(R.string.text_limit), 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
            }
        }
    }
}
