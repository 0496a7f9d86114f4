/*
 * Lets the user pick an app and turns its package name into a store-link result. onCreateView
 * builds a MultiStateBinding. onViewCreated uses it to wire the toolbar back button and title,
 * launch a background coroutine and register a back-press callback. onAppSelected navigates to the
 * result destination and then fills the ScanViewModel. That view model comes from the hosting
 * activity's store and factory through ViewModelStoreLookup and ViewModelFactoryLookup, so other
 * fragments of the same activity share it.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.category;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.MultiStateBinding;
import app.binding.TitleGenerateBinding;

import applist.AppItem;
import applist.AppListAdapter;
import apps.AppSelectionListener;

import apps.InstalledAppsLoader;
import loaders.InstalledAppsObserver;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.Dispatchers;

import scanner.ScanViewModel;

public final class GenerateQRApp extends Fragment implements AppSelectionListener, View.OnClickListener {
    public MultiStateBinding binding;
    public AppListAdapter adapter;
    public static final int DEFAULT_INDEX =0;
    public ArrayList<AppItem> appItems;
    public Activity activity;
    /**
     * Resolved lazily on the first getValue call. Both lookups call requireActivity, so the first
     * access must happen while the fragment is attached. Every fragment resolving ScanViewModel
     * from the same activity store gets this same instance.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreLookup(this), new ViewModelFactoryLookup(this));

    public final ScanViewModel scanViewModel() {
        return (ScanViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity)context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is not passed as parent, so the view comes back unattached and the
        // fragment manager adds it.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_generate_q_r_app, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing. For example, if the recycler and toolbar exist but the progress bar
        // does not, id is R.id.progressBar.
        int id = R.id.appRecyclerView;
        RecyclerView appRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.appRecyclerView);
        if (appRecyclerView != null) {
            id = R.id.itemGenerateToolbar;
            View getToolbar = ViewBindings.findChildViewById(rootView, R.id.itemGenerateToolbar);
            if (getToolbar != null) {
                TitleGenerateBinding toolbarBinding = TitleGenerateBinding.bind(getToolbar);
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progressBar);
                if (progressBar != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                    this.binding = new MultiStateBinding(rootLayout, appRecyclerView, toolbarBinding, progressBar, 0);
                    ConstraintLayout createdView = (ConstraintLayout)rootView;
                    return createdView;
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MultiStateBinding currentBinding = this.binding;
        View backButton;
        TextView titleToolbar;
        if (currentBinding != null) {
            backButton = null;
            // The toolbar binding is read back by casting tagObject. If the binding or the toolbar
            // is null, the back button gets no listener.
            TitleGenerateBinding getToolbar = (TitleGenerateBinding)currentBinding.tagObject;
            if (getToolbar != null) {
                backButton = getToolbar.backButton;
            }

            if (backButton != null) {
                backButton.setOnClickListener(this);
            }
        }
        currentBinding = this.binding;
        titleToolbar = null;
        if (currentBinding != null) {
            TitleGenerateBinding toolbarBinding = (TitleGenerateBinding)currentBinding.tagObject;
            if (toolbarBinding != null) {
                titleToolbar = toolbarBinding.titleText;
            }
        }

        if (titleToolbar != null) {
            titleToolbar.setText( "Apps");
        }

        // Runs InstalledAppsLoader on the IO dispatcher in the scope of the activity-scoped view
        // model, so the coroutine is not cancelled when only this fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.scanViewModel()),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstalledAppsLoader(this, null));
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and registered again on each onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new InstalledAppsObserver(this));
    }

    @Override
    public final void onAppSelected(String appName, String packageName, Drawable drawable) {
        // The package name becomes the id query value of the store details address.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + packageName;
        // String concatenation makes both values non-null (a null appName becomes the text
        // "null"), so the two checks below cannot throw.
        String resultType = "" + appName;
        Intrinsics.checkNotNullParameter(storeUrl, "str");
        Intrinsics.checkNotNullParameter(resultType, "type");

        try {
            Bundle bundle = new Bundle();
            // Navigation runs before the setters. If navigate throws, for example because the
            // action is not valid from the current destination, the catch prints the exception and
            // no result fields are written.
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_generateQRApp_to_generatedResultFragment, bundle, null);
            this.scanViewModel().setResultText(storeUrl);
            this.scanViewModel().setResultType(resultType);
            this.scanViewModel().setBeepEnabled(true);
            this.scanViewModel().setResultTitle(packageName);
            // With no drawable, resultIcon and flashEnabled keep whatever values they already
            // held.
            if (drawable != null) {
                this.scanViewModel().resultIcon.setValue(drawable);
                // The result screen shows resultIcon in place of its own icon only while
                // flashEnabled is set (it clears the flag once used).
                this.scanViewModel().flashEnabled.setValue(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Implement View.OnClickListener
    @Override
    public final void onClick(View v) {
        if (v != null) {
            int val = v.getId();
            // A click counts as back only when its view id equals the toolbar back button's id.
            // Any other click is just logged.
            MultiStateBinding currentBinding = this.binding;
            boolean isBackButton = false;
            if (currentBinding != null) {
                TitleGenerateBinding toolbarBinding = (TitleGenerateBinding)currentBinding.tagObject;
                if (toolbarBinding != null) {
                    View backButton = toolbarBinding.backButton;
                    if (backButton != null && val == backButton.getId()) {
                        isBackButton = true;
                    }
                }
            }

            if (isBackButton) {
                // isAdded guards findNavController, which needs the fragment to be inside a
                // navigation host.
                if (isAdded()) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
            } else {
                Log.d("TAG", "onClick: ");
            }
        }
    }
}
