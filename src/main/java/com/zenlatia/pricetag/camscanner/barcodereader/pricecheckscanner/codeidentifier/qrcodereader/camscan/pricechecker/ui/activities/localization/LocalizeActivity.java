/*
 * Runs a language-picker screen. On creation it binds the layout views, applies the saved language
 * code to the locale, and fills a fixed list of nine languages. It also marks the saved position
 * as selected, starts a native ad loader, and picks which of three apply controls is visible from
 * stored preferences. Row clicks reach onLanguageClick, which updates the selection held in the
 * models, selectedPos and selectedCode; onAction later consumes that state, saving it for
 * "applyAD" before routing to onboarding or the main screen. Preferences are read through the
 * static AdPreferences.prefs, so AdPreferences.Companion.initialize must run before those reads.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.localization;

import ads.NativeAdLoader;
import ads.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ActivityLocalizeBinding;
import app.binding.NativeAdBinding;

import app.language.DispatchClickListener;
import app.language.ExitClickListener;
import app.language.LanguageAdapter;
import app.language.LanguageModel;
import app.language.LocalizeHistoryClickListener;
import app.language.LocalizeListener;
import app.language.MultiClickListener;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.MainActivity;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.onboard.OnBoardActivity;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AdPreferences;

import app.admanager.AdHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * The activity is passed to helpers both as the list listener and as the action callback. All
 * selection state lives in the fields below: onCreate and onLanguageClick write it, and onAction
 * reads it.
 */
public final class LocalizeActivity extends BaseActivity implements LocalizeListener, AdHelper.ActionCallback {
    /**
     * Passed as the index argument to the MultiClickListener attached to the top apply text.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreate only after the language list is filled; onLanguageClick throws through
     * throwUninitializedPropertyAccessException if it runs before that.
     */
    public LanguageAdapter adapter;
    public ActivityLocalizeBinding binding;
    /**
     * Holds the "From" extra as text. String.valueOf turns a missing extra into the string "null",
     * so only an explicit "Splash" hides the back arrow and blocks back presses.
     */
    public String intentCode;
    /**
     * Set from the value initialize returns. Its null checks guard each preference read, even
     * though the reads themselves go through the static AdPreferences.prefs.
     */
    public AdPreferences prefHelper;
    /**
     * Stays -1 until the first row click, then holds the index found by the code search in
     * onLanguageClick.
     */
    public int selectedIndex = -1;
    public final ArrayList<LanguageModel> languages = new ArrayList<>();
    /**
     * Index into languages, loaded from "setLanguagePos" in onCreate and changed by row clicks. It
     * is written back only when onAction handles "applyAD", and it must stay within 0..8 or the
     * get in onCreate throws.
     */
    public int selectedPos = 0;
    /**
     * Language code of the current selection. It is empty until onCreate copies it from the model
     * at selectedPos, and it is the value saved on "applyAD".
     */
    public String selectedCode = "";

    /**
     * Builds the view binding by hand, failing fast if any of thirteen required child views is
     * missing. It then runs the setup in a fixed sequence: locale, content view, extras, language
     * list, saved selection, ad loader, control visibility, listeners, adapter and back handling.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be given to setContentView later; every lookup
        // below searches this detached tree.
        View view = getLayoutInflater().inflate(R.layout.activity_localize, null, false);
        // Before each lookup, id is set to the view about to be checked, so the exception at the
        // end of the method names the first view that was missing.
        int id = R.id.AdLayout;
        // Each lookup sits inside the previous one's null check, so all thirteen views must be
        // found before any setup runs.
        RelativeLayout AdLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.AdLayout);
        if (AdLayout != null) {
            id = R.id.applyBottom;
            ConstraintLayout applyBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyBottom);
            if (applyBottom != null) {
                id = R.id.applyLanguage;
                AppCompatButton applyLanguage = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.applyLanguage);
                if (applyLanguage != null) {
                    id = R.id.applyLanguageBottom;
                    AppCompatButton applyLanguageBottom = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.applyLanguageBottom);
                    if (applyLanguageBottom != null) {
                        id = R.id.applyTop;
                        TextView applyTop = (TextView) ViewBindings.findChildViewById(view, R.id.applyTop);
                        if (applyTop != null) {
                            id = R.id.back;
                            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                            if (back != null) {
                                id = R.id.mainLayout;
                                RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mainLayout);
                                if (mainLayout != null) {
                                    id = R.id.menu_backBtn;
                                    RelativeLayout menuBackBtn = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.menu_backBtn);
                                    if (menuBackBtn != null) {
                                        id = R.id.nativeAdBottom;
                                        ConstraintLayout nativeAdBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeAdBottom);
                                        if (nativeAdBottom != null) {
                                            id = R.id.nativeBottom;
                                            View nativeBottom = ViewBindings.findChildViewById(view, R.id.nativeBottom);
                                            if (nativeBottom != null) {
                                                // The nativeBottom include gets its own binding,
                                                // which supplies the ad containers, loading views
                                                // and banner views used further down.
                                                NativeAdBinding nativeBottomBinding = NativeAdBinding.bind(nativeBottom);
                                                id = R.id.recyclerview;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                                                if (recyclerView != null) {
                                                    id = R.id.tool_bar_mainAct;
                                                    LinearLayout toolBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tool_bar_mainAct);
                                                    if (toolBar != null) {
                                                        id = R.id.tool_title_mainAct;
                                                        TextView toolTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tool_title_mainAct);
                                                        if (toolTitle != null) {
                                                            // Only these views are stored. mainLayout,
                                                            // menuBackBtn, applyBottom, nativeAdBottom, the tool
                                                            // bar and its title are checked for presence and
                                                            // then dropped.
                                                            this.binding = new ActivityLocalizeBinding((RelativeLayout) view, AdLayout, applyLanguage, applyLanguageBottom, applyTop, back, nativeBottomBinding, recyclerView);
                                                            // Must come before any read of AdPreferences.prefs;
                                                            // otherwise checkNotNull throws NullPointerException
                                                            // on a prefs that is still null.
                                                            AdPreferences.Companion.initialize(this);
                                                            try {
                                                                SharedPreferences sharedPreferences = AdPreferences.prefs;
                                                                Intrinsics.checkNotNull(sharedPreferences);
                                                                // Falls back to "en" only when the key is absent;
                                                                // the value read is passed back to saveLanguage
                                                                // before the locale is built.
                                                                String languageCode = sharedPreferences.getString("setLanguage", "en");
                                                                AdPreferences.saveLanguage(languageCode);
                                                                // Sets both the JVM default locale and this
                                                                // activity's resource configuration, so resources
                                                                // resolved through getResources afterwards use the
                                                                // saved code.
                                                                Locale locale = new Locale(languageCode);
                                                                Locale.setDefault(locale);
                                                                Resources resources = getResources();
                                                                Configuration configuration = resources.getConfiguration();
                                                                configuration.setLocale(locale);
                                                                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                                                            } catch (NullPointerException e) {
                                                                e.printStackTrace();
                                                            } catch (Exception e2) {
                                                                e2.printStackTrace();
                                                            }
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            RelativeLayout root = this.binding.getRoot();
                                                            setContentView(root);
                                                            // Read after setContentView; the value is compared
                                                            // with "Splash" both for the back arrow below and
                                                            // inside the back callback.
                                                            this.intentCode = String.valueOf(getIntent().getStringExtra("From"));
                                                            // Logs a "language" event each time onCreate runs,
                                                            // recreations included.
                                                            AppUtils.logEvent(this, "language");
                                                            // Called again here so that the returned instance is
                                                            // kept in prefHelper.
                                                            this.prefHelper = AdPreferences.Companion.initialize(this);
                                                            // The position in this list is what "setLanguagePos"
                                                            // stores, so reordering or inserting entries changes
                                                            // which language a stored position selects. Each
                                                            // model carries a display label, a drawable and the
                                                            // code that is saved on apply.
                                                            this.languages.add(new LanguageModel("English (English)", R.drawable.english, "en"));
                                                            this.languages.add(new LanguageModel("Arabic (\u0639\u0631\u0628\u064a)", R.drawable.arabic, "ar"));
                                                            this.languages.add(new LanguageModel("French (Fran\u00e7ais)", R.drawable.french, "fr"));
                                                            this.languages.add(new LanguageModel("German (Deutsch)", R.drawable.german, "de"));
                                                            this.languages.add(new LanguageModel("Italian (Italian)", R.drawable.italian, "it"));
                                                            this.languages.add(new LanguageModel("Japanese (\u65e5\u672c\u8a9e)", R.drawable.japanese, "ja"));
                                                            this.languages.add(new LanguageModel("Korean (\ud55c\uad6d\uc778)", R.drawable.korean, "ko"));
                                                            this.languages.add(new LanguageModel("Portuguese (Portugu\u00eas)", R.drawable.portuguese, "pt"));
                                                            this.languages.add(new LanguageModel("Spanish (Espa\u00f1ola)", R.drawable.spanish, "es"));
                                                            if (this.prefHelper == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                throw null;
                                                            }
                                                            SharedPreferences positionPrefs = AdPreferences.prefs;
                                                            Intrinsics.checkNotNull(positionPrefs);
                                                            // The default 0 selects the first entry, English. A
                                                            // stored value outside 0..8 makes the get on the
                                                            // next line throw IndexOutOfBoundsException.
                                                            this.selectedPos = positionPrefs.getInt("setLanguagePos", 0);
                                                            LanguageModel languageModel = this.languages.get(this.selectedPos);
                                                            // Marks the saved row so the adapter shows it as
                                                            // selected before any click; selectedIndex is not
                                                            // touched here and stays -1.
                                                            languageModel.setSelected(true);
                                                            // Seeds selectedCode so that applying without
                                                            // tapping a row saves the current language again.
                                                            this.selectedCode = this.languages.get(this.selectedPos).getTextCode();
                                                            if (this.prefHelper == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                throw null;
                                                            }
                                                            SharedPreferences nativePrefs = AdPreferences.prefs;
                                                            Intrinsics.checkNotNull(nativePrefs);
                                                            // The flag picks the container pair: true uses
                                                            // NativeContainer1 and NativeLoading1, false uses
                                                            // NativeContainer and NativeLoading. The banner and
                                                            // bannerLoading views are the same in both branches.
                                                            if (nativePrefs.getBoolean("setLocalizationNativeLarge", false)) {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                FrameLayout nativeContainer = this.binding.nativeBottom.NativeContainer1;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout nativeLoading = this.binding.nativeBottom.NativeLoading1;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                FrameLayout banner = this.binding.nativeBottom.banner;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout bannerLoading = this.binding.nativeBottom.bannerLoading;
                                                                if (this.prefHelper == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                    throw null;
                                                                }
                                                                // The loader is constructed and not kept. Both
                                                                // branches pass the literal 1 and prefHelper
                                                                // unchanged, so only the first two views differ.
                                                                new NativeAdLoader(this, nativeContainer, nativeLoading, banner, bannerLoading, 1, this.prefHelper);
                                                            } else {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                FrameLayout nativeContainer = this.binding.nativeBottom.NativeContainer;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout nativeLoading = this.binding.nativeBottom.NativeLoading;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                FrameLayout banner = this.binding.nativeBottom.banner;
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                RelativeLayout bannerLoading = this.binding.nativeBottom.bannerLoading;
                                                                if (this.prefHelper == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                    throw null;
                                                                }
                                                                new NativeAdLoader(this, nativeContainer, nativeLoading, banner, bannerLoading, 1, this.prefHelper);
                                                            }
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The back arrow gets its listener even when it is
                                                            // hidden for the "Splash" origin.
                                                            this.binding.back.setOnClickListener(new DispatchClickListener(0, this));
                                                            String code = this.intentCode;
                                                            if (code == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                throw null;
                                                            }
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // 8 and 0 are View.GONE and View.VISIBLE. The arrow
                                                            // is removed from the layout when "From" is "Splash"
                                                            // and shown for any other value, including the
                                                            // "null" text from a missing extra.
                                                            if (Intrinsics.areEqual(code, "Splash")) {
                                                                this.binding.back.setVisibility(8);
                                                            } else {
                                                                this.binding.back.setVisibility(0);
                                                            }
                                                            if (this.prefHelper == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                throw null;
                                                            }
                                                            SharedPreferences controlPrefs = AdPreferences.prefs;
                                                            Intrinsics.checkNotNull(controlPrefs);
                                                            // Defaults to 0 when the key is absent.
                                                            int localizationApplyControl = controlPrefs.getInt("LocalizationApplyBtnControl", 0);
                                                            // 0 and unknown values: top text, 1: top button, 2: bottom button
                                                            if (localizationApplyControl == 0) {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyTop.setVisibility(0);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguage.setVisibility(8);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguageBottom.setVisibility(8);
                                                            } else if (localizationApplyControl == 1) {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyTop.setVisibility(8);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguage.setVisibility(0);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguageBottom.setVisibility(8);
                                                            } else if (localizationApplyControl != 2) {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyTop.setVisibility(0);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguage.setVisibility(8);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguageBottom.setVisibility(8);
                                                            } else {
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyTop.setVisibility(8);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguage.setVisibility(8);
                                                                if (this.binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                this.binding.applyLanguageBottom.setVisibility(0);
                                                            }
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Listeners are set on all three controls regardless
                                                            // of which one the stored setting made visible, so
                                                            // changing the visibility rules needs no listener
                                                            // change.
                                                            this.binding.applyTop.setOnClickListener(new MultiClickListener(this, DEFAULT_INDEX));
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            this.binding.applyLanguage.setOnClickListener(new LocalizeHistoryClickListener(0, this));
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            this.binding.applyLanguageBottom.setOnClickListener(new ExitClickListener(0, this));
                                                            ArrayList<LanguageModel> languageList = this.languages;
                                                            // The adapter receives this activity's list, and the
                                                            // activity fills both remaining parameters.
                                                            // onLanguageClick changes the LanguageModel objects
                                                            // in this list and then notifies the adapter.
                                                            this.adapter = new LanguageAdapter(languageList, this, this);
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The nine rows are added before this point, and no
                                                            // code in this class adds or removes rows
                                                            // afterwards.
                                                            this.binding.recyclerview.setHasFixedSize(true);
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            this.binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
                                                            if (this.binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            RecyclerView languageRecycler = this.binding.recyclerview;
                                                            LanguageAdapter languageAdapter = this.adapter;
                                                            if (languageAdapter == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                throw null;
                                                            }
                                                            languageRecycler.setAdapter(languageAdapter);
                                                            // Registered with the activity as lifecycle owner
                                                            // and enabled from the start, so it takes over the
                                                            // system back press while the activity is started.
                                                            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                                                @Override
                                                                public void handleOnBackPressed() {
                                                                    String code = LocalizeActivity.this.intentCode;
                                                                    if (code == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                        throw null;
                                                                    }
                                                                    // Returning without finishing keeps the user on this
                                                                    // screen. From the "Splash" origin, back does
                                                                    // nothing, so an apply control is the only exit.
                                                                    if (Intrinsics.areEqual(code, "Splash")) {
                                                                        return;
                                                                    }
                                                                    LocalizeActivity localizeActivity = LocalizeActivity.this;
                                                                    String currentCode = localizeActivity.intentCode;
                                                                    if (currentCode == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                        throw null;
                                                                    }
                                                                    if (Intrinsics.areEqual(currentCode, "Splash")) {
                                                                        return;
                                                                    }
                                                                    // "backPress" matches neither "applyAD" nor "apply"
                                                                    // in onAction, so it takes the plain finish() branch
                                                                    // without saving the selection.
                                                                    localizeActivity.onAction("backPress");
                                                                }
                                                            });
                                                            // Normal exit; the throw below is reached only when
                                                            // one of the lookups returned null.
                                                            return;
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
                }
            }
        }
        // getResourceName turns the id into its full resource name; for example, a missing back
        // view gives a message ending in "id/back".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Takes a row index i, makes that row the only selected model, records it in selectedPos and
     * selectedCode, and refreshes the adapter. Nothing is saved here; the choice is persisted only
     * by onAction("applyAD"). An i outside 0..8 throws IndexOutOfBoundsException from
     * languages.get(i).
     */
    @Override
    public final void onLanguageClick(int i) {
        // Searches for the first entry whose code equals the clicked entry's code. The codes added
        // in onCreate are distinct, so the search stops at i itself; for example, a click on row 3
        // ("de") gives foundIndex 3.
        Iterator<LanguageModel> it = this.languages.iterator();
        int foundIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                // Only reached if no entry matches. Because the clicked entry is itself in the
                // list, the search always finds a match, and a -1 here would skip the reselection
                // block.
                foundIndex = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getTextCode(), this.languages.get(i).getTextCode())) {
                break;
            } else {
                foundIndex++;
            }
        }
        // Stored even when -1, so selectedIndex always reflects the latest search rather than the
        // last successful one.
        this.selectedIndex = foundIndex;
        if (foundIndex != -1) {
            int index = 0;
            // Sets selected on exactly one model and clears it on all others, so any earlier
            // selection is removed, including the one marked in onCreate.
            for (Object obj : this.languages) {
                int nextIndex = index + 1;
                ((LanguageModel) obj).setSelected(index == this.selectedIndex);
                // Assigned on every iteration with the same value i, so only the final assignment
                // matters.
                this.selectedPos = i;
                index = nextIndex;
            }
            LanguageAdapter languageAdapter = this.adapter;
            if (languageAdapter != null) {
                // Refreshes only the newly selected row. The previously selected row changed too,
                // and the full notifyDataSetChanged below covers it.
                languageAdapter.notifyItemRangeChanged(this.selectedIndex, 1, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Read from row i rather than from selectedIndex, so it updates even when the search
        // result is -1.
        this.selectedCode = this.languages.get(i).getTextCode();
        LanguageAdapter languageAdapter2 = this.adapter;
        if (languageAdapter2 != null) {
            // Rebinds every row, which also redraws the row whose selection was just cleared.
            languageAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Dispatches on the action string. "applyAD" saves selectedCode and selectedPos and routes
     * onward with "From" = "Splash"; "apply" opens MainActivity without extras. Any other value,
     * including "backPress" from the back callback, just finishes, and all three branches finish
     * the screen.
     */
    @Override
    public final void onAction(String value) {
        // Throws for a null value before any comparison runs.
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, "applyAD")) {
            AdPreferences adPreferences = this.prefHelper;
            if (adPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            // The code and its list position are stored separately; onCreate restores the
            // highlighted row from "setLanguagePos", the key written a few lines below.
            AdPreferences.saveLanguage(this.selectedCode);
            AdPreferences adPreferences2 = this.prefHelper;
            if (adPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            int position = this.selectedPos;
            SharedPreferences sharedPreferences = AdPreferences.prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the next screen reads the new position even if the disk write is still pending.
            sharedPreferences.edit().putInt("setLanguagePos", position).apply();
            // Initialization runs again here and before each of the flag reads below.
            AdPreferences.Companion.initialize(this);
            // Which screen opens depends only on isLanguageSet, then on isOnBoardDone (negated) or
            // isOnBoardingNeeded (as it stands). Every route here passes "From" = "Splash",
            // so the next screen gets the origin value this screen itself treats specially.
            if (AdPreferences.isLanguageSet()) {
                AdPreferences.Companion.initialize(this);
                if (!AdPreferences.isOnBoardDone()) {
                    Intent intent = new Intent(this, OnBoardActivity.class);
                    intent.putExtra("From", "Splash");
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(this, MainActivity.class);
                    intent2.putExtra("From", "Splash");
                    startActivity(intent2);
                }
            } else {
                AdPreferences.Companion.initialize(this);
                if (AdPreferences.isOnBoardingNeeded()) {
                    Intent intent3 = new Intent(this, OnBoardActivity.class);
                    intent3.putExtra("From", "Splash");
                    startActivity(intent3);
                } else {
                    Intent intent4 = new Intent(this, MainActivity.class);
                    intent4.putExtra("From", "Splash");
                    startActivity(intent4);
                }
            }
            // Finishing right after startActivity removes this screen from the back stack, so back
            // from the next screen does not return here.
            finish();
            // Logged after finish() is requested; the activity can still serve as a context here
            // because finish() only schedules destruction.
            AppUtils.logEvent(this, "language_close");
            return;
        }
        if (Intrinsics.areEqual(value, "apply")) {
            // Unlike the "applyAD" route, this starts MainActivity with no "From" extra and saves
            // neither the code nor the position.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Covers "backPress" and every other unrecognised action: the screen closes and the
            // selection is discarded.
            finish();
        }
    }
}
