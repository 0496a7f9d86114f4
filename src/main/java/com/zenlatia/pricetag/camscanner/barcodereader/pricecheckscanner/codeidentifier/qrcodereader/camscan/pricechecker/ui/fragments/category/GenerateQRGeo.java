/*
 * Lets the user enter a latitude and a longitude and turns them into a "geo:" text for a generated
 * QR result. The view model comes from the host activity's store and factory, so it is shared with
 * other fragments of that activity. onCreateView builds the binding that every later method reads.
 * Toolbar clicks set a tab index on the view model and call proceed(). In onDialogResult, result 1
 * pops the back stack and result 2 checks the fields, navigates to the result screen and writes
 * the result fields into the shared view model.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import androidx.viewbinding.ViewBindings;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CreateNativeBinding;
import app.binding.GenerateGeoBinding;
import app.binding.GenerateToolbarBinding;

import apps.GeoBackCallback;

import base.BaseFragment;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AdPreferences;

import scanner.ScanViewModel;


public final class GenerateQRGeo extends BaseFragment implements View.OnClickListener {


    /**
     * Resolved lazily on first getValue(); both suppliers call requireActivity(), so the first
     * access must come after the fragment is attached.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    public Activity activity;


    public GenerateGeoBinding binding;

    // Static access to the shared view model
    public static final ScanViewModel viewModelOf(GenerateQRGeo fragment) {
        return fragment.getViewModel();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and no attach; the framework adds the returned root to the
        // container.
        View root = getLayoutInflater().inflate(R.layout.activity_generate_q_r_geo, null, false);
        // i always holds the id of the view being looked up, so when any lookup returns null the
        // exception below names that view, e.g. a missing Longitude field reports R.id.Longitude.
        int i = R.id.Latitude;
        EditText Latitude = (EditText) ViewBindings.findChildViewById(root, R.id.Latitude);
        if (Latitude != null) {
            i = R.id.Location_URL;
            EditText Location_URL = (EditText) ViewBindings.findChildViewById(root, R.id.Location_URL);
            if (Location_URL != null) {
                i = R.id.Longitude;
                EditText Longitude = (EditText) ViewBindings.findChildViewById(root, R.id.Longitude);
                if (Longitude != null) {
                    i = R.id.bottomNative;
                    RelativeLayout bottomNative = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bottomNative);
                    if (bottomNative != null) {
                        i = R.id.createNative;
                        View createNative = ViewBindings.findChildViewById(root, R.id.createNative);
                        if (createNative != null) {
                            CreateNativeBinding bind = CreateNativeBinding.bind(createNative);
                            i = R.id.holderMain;
                            ConstraintLayout holderMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.holderMain);
                            if (holderMain != null) {
                                i = R.id.itemGenerateToolbar;
                                View itemGenerateToolbar = ViewBindings.findChildViewById(root, R.id.itemGenerateToolbar);
                                if (itemGenerateToolbar != null) {
                                    GenerateToolbarBinding bind2 = GenerateToolbarBinding.bind(itemGenerateToolbar);
                                    i = R.id.logo;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.logo);
                                    if (imageView != null) {
                                        i = R.id.titleGen;
                                        TextView titleGen = (TextView) ViewBindings.findChildViewById(root, R.id.titleGen);
                                        if (titleGen != null) {
                                            // Only some of the looked-up views are kept;
                                            // Location_URL, bottomNative, holderMain and logo are
                                            // checked for presence but not stored.
                                            binding = new GenerateGeoBinding(Latitude, Longitude, titleGen,
                                                    (ConstraintLayout) root, bind,
                                                    bind2);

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
        // Reached only when a required view is missing; the failure is thrown rather than
        // returning a partial layout.
        String resourceName = root.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        binding.toolbar.generate.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);

        try {
            // Both titles use the same string, and onDialogResult later reads the toolbar title
            // back as the result type.
            if(isAdded()){
                binding.toolbar.titleGenerate.setText(activity.getString(R.string.geo));
                binding.titleGen.setText(activity.getString(R.string.geo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EditText testInput = new EditText(activity);
        /* First-commit lines dropped here (outlined helpers of unknown body, RENAMES U1/U2, or a library-internal read), kept for reference:
        android.support.v4.media.b_2.h(binding.latitude, testInput, true, true);
        EditTextUtils.bind(testInput, binding.latitude);
        */
        binding.latitude.setFocusable(true);
        // Focuses latitude and asks for the soft keyboard; SHOW_IMPLICIT means the system may
        // choose not to show it.
        binding.latitude.requestFocus();

        if (isAdded()) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(binding.latitude, InputMethodManager.SHOW_IMPLICIT);
        }


        Activity activity = this.activity;
        FrameLayout frameLayout = binding.createNative.nativeContainer;
        RelativeLayout relativeLayout = binding.createNative.nativeLoading;
        FrameLayout frameLayout2 = binding.createNative.bannerContainer;
        RelativeLayout relativeLayout2 = binding.createNative.bannerLoading;
        // Create the shared preferences singleton on first use
        if (AdPreferences.instance == null) {
            // preferences is assigned before instance, so the AdPreferences constructor can
            // already use it; mode 0 is Context.MODE_PRIVATE.
            AdPreferences.preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), 0);
            AdPreferences.instance = new AdPreferences(activity);
        }
        AdPreferences prefs = AdPreferences.instance;
        new NativeAdLoader(activity, frameLayout, relativeLayout, frameLayout2, relativeLayout2, 3, prefs);

        // Tied to the view lifecycle owner, so the callback is removed when this fragment's view
        // is destroyed and is not added twice across view recreations.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new GeoBackCallback(this));
    }


    @Override
    public final void onClick(View v) {
        // Both branches store a tab index before calling proceed(); clicks on any other view are
        // only logged.
        if (v == null) return;
        if (v.getId() == binding.toolbar.backBtn.getId()) {
            Log.d(logTag, "onClick: this");
            getViewModel().setTabIndex(1);
            proceed();
        } else if (v.getId() == binding.toolbar.generate.getId()) {
            getViewModel().setTabIndex(2);
            proceed();
        } else {
            Log.d(logTag, "onClick: ");
        }
    }


    @Override
    public final void onDialogResult(int result) {
        // Values other than 1 and 2 are ignored.
        if (result == 1) {
            // Skipped when the fragment is detached, since findNavController needs the fragment in
            // a NavHost.
            if (isAdded()) NavHostFragment.findNavController(this).popBackStack();
        } else if (result == 2) {
            // Both coordinates must be non-empty; the text is not checked as a number, so any
            // non-empty input is accepted.
            if (binding.latitude.getText() == null || binding.latitude.getText().length() == 0 || binding.longitude.getText() == null || binding.longitude.getText().length() == 0) {
                Activity activity = this.activity;
                Toast.makeText(activity, getString(R.string.enter_txt_proceed), Toast.LENGTH_SHORT).show();
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            // Produces "geo:" + latitude + "," + longitude, e.g. latitude "40.7" and longitude
            // "-74.0" give "geo:40.7,-74.0".
            sb2.append("geo:");
            sb2.append((Object) binding.latitude.getText());
            sb2.append(',');
            sb2.append((Object) binding.longitude.getText());

            String text = sb2.toString();
            // The result title holds the longitude text alone, not the combined coordinates.
            String resultType = binding.toolbar.titleGenerate.getText().toString();
            String text2 = binding.longitude.getText().toString();
            try {
                ActionOnlyNavDirections directions =
                        new ActionOnlyNavDirections(R.id.action_generateQRGeo_to_generatedResultFragment);
                // If navigate throws, the catch skips the view model updates below, so the
                // previous result values stay in place.
                NavHostFragment.findNavController(this).navigate(directions);

                // The view model is scoped to the activity, so the destination fragment reads
                // these same values.
                getViewModel().setResultText(text);
                getViewModel().setResultType(resultType);
                getViewModel().setGenerated(true);
                getViewModel().setResultTitle(text2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
