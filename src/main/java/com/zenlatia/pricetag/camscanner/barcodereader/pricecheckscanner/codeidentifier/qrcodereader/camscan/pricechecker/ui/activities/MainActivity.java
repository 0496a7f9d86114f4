/*
 * Hosts the app's screens as one navigation graph with a toolbar and a bottom bar. onCreate marks
 * the first launch done, ties the bottom bar to the NavController, and lets the shared
 * ScanViewModel's bottomBarHidden value drive the bar. The toolbar's Remove-ads item opens the
 * premium screen through premiumLauncher, and its return reaches the nav host's fragments as the
 * "premiumClosed" result. The item's visibility follows the premium flag each time the menu is
 * prepared, which refreshState forces.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.premium.PremiumActivityTrial;

import app.base.BaseActivity;
import app.binding.ActivityMainBinding;
import app.listener.NavChangeListener;
import app.prefs.AdPreferences;
import app.wrappers.CallbackAdapter;
import scanner.ScanViewModel;

/**
 * The single activity of the program: hosts the navigation graph (start: homeFragment) and the
 * bottom bar. NavChangeListener shows or hides the bar per destination; back is handled by each
 * screen's own callback (home shows the exit dialog).
 */
public final class MainActivity extends BaseActivity {
    /** The bottom-bar screen to open at start (the older scanner's Generate tab asks for the generator hub). */
    public static final String EXTRA_DESTINATION = "destination";
    /**
     * Static, so it describes the latest instance: set at the end of onCreate and cleared in
     * onDestroy.
     */
    public static boolean isStarted;
    public ActivityMainBinding binding;
    public NavController navController;
    /** Opens the premium screen; when it closes, home hears it as the fragment result "premiumClosed". */
    public final ActivityResultLauncher<Intent> premiumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager()
                    .setFragmentResult("premiumClosed", new Bundle()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance is called before AdPreferences.prefs is read on the next line, the same
        // order OnBoardActivity keeps.
        AdPreferences.Companion.getInstance(this);
        // Reaching the main screen ends the first launch; the splash reads this on the next start.
        AdPreferences.prefs.edit().putBoolean("isFirstLaunchDone", true).apply();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        navController = navHost.getNavController();
        // Picking a bottom-bar item navigates to the destination with the same id, and navigating
        // elsewhere moves the selected item to match.
        NavigationUI.setupWithNavController(binding.activityMainBottomNavigation, navController);
        navController.addOnDestinationChangedListener(new NavChangeListener(this));
        // The view model is scoped to this activity; CallbackAdapter gets each bottomBarHidden
        // value while the activity is at least started.
        new ViewModelProvider(this).get(ScanViewModel.class).bottomBarHidden.observe(this, new CallbackAdapter(this));
        // Only on a fresh start, so after a recreation the restored destination is kept. The extra
        // holds a menu item id such as R.id.homeFragment, and selecting it navigates there through
        // NavigationUI.
        if (savedInstanceState == null && getIntent().hasExtra(EXTRA_DESTINATION)) {
            binding.activityMainBottomNavigation.setSelectedItemId(getIntent().getIntExtra(EXTRA_DESTINATION, R.id.homeFragment));
        }
        isStarted = true;
    }

    /** Called by NavChangeListener on the top-level screens: redraws the toolbar menu. */
    public final void refreshState() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_menu, menu);
        // The item shows as a TextView action view, which takes the clicks itself.
        MenuItem removeAds = menu.findItem(R.id.action_removeads);
        // The cast needs right_menu to give this item a TextView action view; the title is copied
        // because an action view does not show it.
        TextView label = (TextView) removeAds.getActionView();
        label.setText(removeAds.getTitle());
        label.setOnClickListener(v -> onOptionsItemSelected(removeAds));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A premium user has no ads to remove.
        menu.findItem(R.id.action_removeads).setVisible(!AdPreferences.isPremiumUser());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_removeads) {
            // PremiumScreen reads "Main" into intentCode; any result code, a cancel included,
            // leads to the "premiumClosed" result.
            premiumLauncher.launch(new Intent(this, PremiumActivityTrial.class).putExtra("From", "Main"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        isStarted = false;
        super.onDestroy();
    }
}
