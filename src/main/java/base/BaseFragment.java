/*
 * Gives every screen one route from a back press or button to its own code: a caller stores an int
 * in the shared view model's tabIndex, calls any dispatch hook, and dispatchTab hands that value
 * to all nineteen handlers in a fixed order. Handlers are empty by default, so only those a screen
 * overrides act.
 */
package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import scanner.ScanViewModel;

/**
 * Base of the app's screens. A screen sets a tab index on the shared ScanViewModel
 * (1 = back, 2 = go on) and calls its dispatch hook; the hook reads the index back and hands it
 * to the screen's own (int) handler. The screens name hook and handler differently, so every name
 * stands here once; each screen overrides only its own handler.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /**
     * Two fields of the same binding type; this class never assigns either, so each screen sets
     * whichever it reads.
     */
    public B binding;
    public B viewBinding;
    /**
     * getClass at construction gives the concrete screen's simple name, not BaseFragment's; logTag
     * and TAG copy that same string.
     */
    public String tag = getClass().getSimpleName();
    public String logTag = tag;
    public String TAG = tag;

    /** The activity-scoped view model that the screens share. */
    public ScanViewModel getViewModel() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only between attach and detach.
        return new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
    }

    public ScanViewModel getSharedViewModel() {
        return getViewModel();
    }

    public ScanViewModel getActivityViewModel() {
        return getViewModel();
    }

    public ScanViewModel getAdViewModel() {
        return getViewModel();
    }

    /** The shared view model of a screen, as the back callbacks reach it. */
    public static ScanViewModel hostOf(Fragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(ScanViewModel.class);
    }

    /** Reads the tab index set just before and passes it to the screen's handler. */
    protected void dispatchTab() {
        // Returns quietly when detached, since getViewModel would otherwise throw; the stored
        // index is then left unread.
        if (!isAdded()) {
            return;
        }
        Integer index = getViewModel().tabIndex.getValue();
        // An unset tabIndex is delivered as 0. For example, a back callback sets 1 and calls
        // goBack, and every handler then receives 1.
        deliver(index == null ? 0 : index);
    }

    private void deliver(int index) {
        // Every handler runs, in this order; a screen overriding two of them gets both calls, with
        // the same index.
        handleAction(index);
        onToolbarAction(index);
        handleResult(index);
        onDialogResult(index);
        onPendingAction(index);
        onDialogAction(index);
        onActionSelected(index);
        onAction(index);
        onStepChanged(index);
        onTabSelected(index);
        onActionResult(index);
        onNavigationResult(index);
        handleClick(index);
        validateAndProceed(index);
        onOptionSelected(index);
        onTabAction(index);
        onMenuAction(index);
        handleDialogAction(index);
        onActionClick(index);
    }

    // Dispatch hooks, one name per screen family.
    public void goBack() { dispatchTab(); }
    /**
     * All hooks do the same thing; the name a screen calls makes no difference to what runs.
     */
    public void runPendingAction() { dispatchTab(); }
    public void runToolbarAction() { dispatchTab(); }
    public void dismissDialog() { dispatchTab(); }
    public void dispatchToolbarAction() { dispatchTab(); }
    public void proceed() { dispatchTab(); }
    public void performPendingAction() { dispatchTab(); }
    public void performAction() { dispatchTab(); }
    public void updateTabs() { dispatchTab(); }
    public void onBackRequested() { dispatchTab(); }
    public void u0() { dispatchTab(); }
    public void handleBack() { dispatchTab(); }
    public void navigateBack() { dispatchTab(); }
    public void openResultScreen() { dispatchTab(); }
    public void dismissPanel() { dispatchTab(); }
    public void requestBack() { dispatchTab(); }
    public void showDialog() { dispatchTab(); }
    public void performClick() { dispatchTab(); }
    public void runSelectedAction() { dispatchTab(); }
    public void handleTabAction() { dispatchTab(); }
    public void refreshTabs() { dispatchTab(); }
    public void dispatchAction() { dispatchTab(); }
    public void requestNavigation() { dispatchTab(); }
    /**
     * This no-argument overload dispatches; the int overload of the same name is the handler that
     * receives the index.
     */
    public void handleResult() { dispatchTab(); }
    public void dispatchMenuAction() { dispatchTab(); }
    public void updateDialog() { dispatchTab(); }

    // Handlers: each screen overrides its own.
    public void handleAction(int index) { }
    public void onToolbarAction(int index) { }
    public void handleResult(int index) { }
    public void onDialogResult(int index) { }
    public void onPendingAction(int index) { }
    public void onDialogAction(int index) { }
    public void onActionSelected(int index) { }
    public void onAction(int index) { }
    public void onStepChanged(int index) { }
    public void onTabSelected(int index) { }
    public void onActionResult(int index) { }
    public void onNavigationResult(int index) { }
    public void handleClick(int index) { }
    public void validateAndProceed(int index) { }
    public void onOptionSelected(int index) { }
    public void onTabAction(int index) { }
    public void onMenuAction(int index) { }
    public void handleDialogAction(int index) { }
    public void onActionClick(int index) { }
}
