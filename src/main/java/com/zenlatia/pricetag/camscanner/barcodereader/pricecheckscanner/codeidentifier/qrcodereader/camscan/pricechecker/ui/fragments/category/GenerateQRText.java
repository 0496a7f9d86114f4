/*
 * Provides a screen where the user types plain text to be turned into a generated result. onAttach
 * keeps the host Activity, onCreateView inflates the layout and builds the binding, and
 * onViewCreated wires the toolbar buttons, focuses the text field, raises the keyboard and starts
 * a native ad loader. A click on the back or generate button stores action code 1 or 2 in the
 * ScanViewModel and calls performAction. onAction handles those same two codes: it either pops the
 * back stack, or validates the text, navigates to the result destination and writes text, type,
 * title and a generated flag into the view model. Both binding and activity must be set before the
 * later callbacks run, or each access throws an uninitialized-property exception.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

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

import ads.NativeAdLoader;

import androidx.viewbinding.ViewBindings;

import apps.ResultObserver;

import base.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import databinding.GenerateQRTextBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

import kotlin.jvm.internal.Reflection;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;

/**
 * The fragment is its own click listener for both toolbar buttons, so onClick tells them apart
 * only by comparing view ids.
 */
public final class GenerateQRText extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView. Every later read checks it for null and throws an
     * uninitialized-property exception rather than continuing with a missing view.
     */
    public GenerateQRTextBinding binding;
    /**
     * Holds the context passed to onAttach, cast to Activity. It is used for strings, toasts, the
     * input method service, the preferences file and the ad loader.
     */
    public Activity activity;
    /**
     * Yields the ScanViewModel on the first getValue call. It is built from the store and factory
     * that the two supplier objects provide for this fragment. Nothing is created in the
     * constructor; the lazy only records how to obtain the model.
     */
    public final ViewModelLazy viewModel$delegate;

    public GenerateQRText() {
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    }

    /**
     * Static entry point that lets code outside this class reach the private view model accessor.
     */
    public static final ScanViewModel getViewModel(GenerateQRText fragment) {
        return fragment.scanViewModel();
    }

    private final ScanViewModel scanViewModel() {
        return (ScanViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // If the host context is not an Activity, this cast throws ClassCastException and the
        // fragment cannot attach.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater instead of the parameter, using no parent and
        // attachToRoot false. The returned root is handed to the framework by the return below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_q_r_text, null, false);
        // i always holds the id currently being looked up, so a failed lookup leaves the right id
        // for the exception message. For example, a layout lacking plain_text stops with i equal
        // to R.id.plain_text, and the message names that view.
        int i = R.id.bottomNative;
        // bottomNative, holderMain and logo are only checked for presence. They are not stored in
        // the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bottomNative)) != null) {
            i = R.id.createNative;
            View findViewById = ViewBindings.findChildViewById(inflate, R.id.createNative);
            if (findViewById != null) {
                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(findViewById);
                i = R.id.holderMain;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderMain)) != null) {
                    i = R.id.itemGenerateToolbar;
                    View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.itemGenerateToolbar);
                    if (findViewById2 != null) {
                        GenerateScreenBinding generateScreenBinding = GenerateScreenBinding.bind(findViewById2);
                        i = R.id.logo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo)) != null) {
                            i = R.id.plain_text;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.plain_text);
                            if (editText != null) {
                                i = R.id.titleGen;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleGen);
                                if (textView != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // Only the text field, the inner title, the root, the included
                                    // ad views and the toolbar go into the binding.
                                    GenerateQRTextBinding generateQRTextBinding = new GenerateQRTextBinding(editText, textView, constraintLayout, nativeAdBinding, generateScreenBinding);
                                    this.binding = generateQRTextBinding;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups above returns null. getResourceName turns the
        // id in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GenerateQRTextBinding generateQRTextBinding = binding;
        if (generateQRTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both toolbar buttons share this fragment as listener.
        generateQRTextBinding.screen.generate.setOnClickListener(this);
        GenerateQRTextBinding generateQRTextBinding2 = binding;
        if (generateQRTextBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        generateQRTextBinding2.screen.backBtn.setOnClickListener(this);
        // Title setup is best effort. Any exception here is printed, and the rest of the setup
        // still runs.
        try {
            if (isAdded()) {
                GenerateQRTextBinding generateQRTextBinding3 = binding;
                if (generateQRTextBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The toolbar title and the in-screen title both get the R.string.text value.
                // onAction later reads the toolbar title back as the result type.
                TextView textView = generateQRTextBinding3.screen.titleGenerate;
                Context context = activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView.setText(context.getString(R.string.text));
                GenerateQRTextBinding generateQRTextBinding4 = binding;
                if (generateQRTextBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = generateQRTextBinding4.titleGen;
                Context context2 = activity;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                textView2.setText(context2.getString(R.string.text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Activity activity2 = activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        EditText editText = new EditText(activity2);
        GenerateQRTextBinding generateQRTextBinding5 = binding;
        if (generateQRTextBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(generateQRTextBinding5.plainText, editText, true, true);
        */
        GenerateQRTextBinding generateQRTextBinding6 = binding;
        if (generateQRTextBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        f.b_2.c(editText, generateQRTextBinding6.plainText);
        */
        GenerateQRTextBinding generateQRTextBinding7 = binding;
        if (generateQRTextBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Focus goes to the text field at once; the soft keyboard is requested only when isAdded()
        // returns true.
        generateQRTextBinding7.plainText.setFocusable(true);
        GenerateQRTextBinding generateQRTextBinding8 = binding;
        if (generateQRTextBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // requestFocus moves input focus to the text field regardless of whether the fragment is
        // added.
        generateQRTextBinding8.plainText.requestFocus();
        if (isAdded()) {
            Activity activity3 = activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Gets the InputMethodManager from the input method service. checkNotNull throws if
            // the service is absent. Flag 1 is SHOW_IMPLICIT.
            InputMethodManager systemService = (InputMethodManager) activity3.getSystemService("input_method");
            Intrinsics.checkNotNull(systemService);
            GenerateQRTextBinding generateQRTextBinding9 = binding;
            if (generateQRTextBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            systemService.showSoftInput(generateQRTextBinding9.plainText, 1);
        }
        Activity activity4 = activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        GenerateQRTextBinding generateQRTextBinding10 = binding;
        if (generateQRTextBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four ad views come from the included native ad layout: a native container with its
        // loading view, and a banner container with its loading view. Each is checked as non-null
        // before use.
        FrameLayout frameLayout = generateQRTextBinding10.nativeAd.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.createNative.NativeContainer");
        GenerateQRTextBinding generateQRTextBinding11 = binding;
        if (generateQRTextBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = generateQRTextBinding11.nativeAd.nativeLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.createNative.NativeLoading");
        GenerateQRTextBinding generateQRTextBinding12 = binding;
        if (generateQRTextBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout2 = generateQRTextBinding12.nativeAd.bannerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.createNative.banner");
        GenerateQRTextBinding generateQRTextBinding13 = binding;
        if (generateQRTextBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = generateQRTextBinding13.nativeAd.bannerLoading;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.createNative.bannerLoading");
        Context context_ = activity;
        if (context_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lazily create the shared preferences singleton
        if (AdPreferences.instance == null) {
            // These static fields are shared by every caller in the process. The first call opens
            // the preferences file named after R.string.app_name in private mode (0) before
            // constructing the instance. Later calls reuse both.
            AdPreferences.preferences = context_.getSharedPreferences(context_.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(context_);
        }
        AdPreferences t = AdPreferences.instance;
        Intrinsics.checkNotNull(t);
        // The loader is not kept in a field. It receives the activity, the four ad views, the
        // value 3 and the preferences instance.
        new NativeAdLoader(activity4, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, t);
        // The callback is tied to the view lifecycle owner, so the dispatcher drops it when this
        // fragment's view is destroyed. A recreated view registers a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ResultObserver(this));
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored, and no action is stored.
        if (view == null) {
            return;
        }
        int id = view.getId();
        GenerateQRTextBinding generateQRTextBinding = binding;
        if (generateQRTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back button maps to action 1 and the generate button to action 2. Any other id only
        // logs and returns without calling performAction.
        if (id != generateQRTextBinding.screen.backBtn.getId()) {
            GenerateQRTextBinding generateQRTextBinding2 = binding;
            if (generateQRTextBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (id != generateQRTextBinding2.screen.generate.getId()) {
                Log.d(logTag, "onClick: ");
                return;
            } else {
                scanViewModel().setAction(2);
            }
        } else {
            Log.d(logTag, "onClick: this");
            scanViewModel().setAction(1);
        }
        // Runs only after one of the two action codes has been stored in the view model.
        performAction();
    }

    @Override
    public final void onAction(int i) {
        // Action 1 does nothing unless isAdded() returns true.
        if (i == 1) {
            if (!isAdded()) {
                return;
            }
            // Removes the top entry from this fragment's navigation back stack, returning to the
            // previous destination.
            NavHostFragment.findNavController(this).popBackStack();
        } else if (i == 2) {
            GenerateQRTextBinding generateQRTextBinding = binding;
            if (generateQRTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence currentText = generateQRTextBinding.plainText.getText();
            // The 1/0 expression is only an emptiness test. Null or zero-length text shows the
            // enter_txt_proceed toast and stops. Toast duration 0 is LENGTH_SHORT.
            if ((currentText == null || currentText.length() == 0 ? 1 : 0) != 0) {
                Activity activity5 = activity;
                if (activity5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Toast.makeText(activity5, getString(R.string.enter_txt_proceed), 0).show();
            } else if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (binding.plainText.getText().toString().length() > 1000) {
                Activity activity6 = activity;
                if (activity6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Toast.makeText(activity6, getString(R.string.text_limit), 0).show();
            } else {
                GenerateQRTextBinding generateQRTextBinding2 = binding;
                if (generateQRTextBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // text and title are both read from the same field, so they carry the same string
                // when written to the view model.
                String text = generateQRTextBinding2.plainText.getText().toString();
                GenerateQRTextBinding generateQRTextBinding3 = binding;
                if (generateQRTextBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The stored type is the toolbar title text, which e0 replaces with the
                // R.string.text string only when isAdded() held.
                String type = generateQRTextBinding3.screen.titleGenerate.getText().toString();
                GenerateQRTextBinding generateQRTextBinding4 = binding;
                if (generateQRTextBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = generateQRTextBinding4.plainText.getText().toString();
                // These checks only confirm the three strings are non-null. toString never returns
                // null here, so they do not change the flow.
                Intrinsics.checkNotNullParameter(text, "str");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(title, "title");
                try {
                    // Navigation runs before the view model writes. If navigate throws, the catch
                    // prints the exception and none of the four result fields are set. An
                    // exception from any setter is likewise printed, leaving the fields set before
                    // it in place.
                    NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_generateQRText_to_generatedResultFragment));
                    scanViewModel().setResultText(text);
                    scanViewModel().setResultType(type);
                    scanViewModel().setGenerated(true);
                    scanViewModel().setResultTitle(title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
