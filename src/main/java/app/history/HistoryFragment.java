/*
 * Shows the stored scan history in a list and lets the user enter a selection mode, select or
 * clear all items, and confirm deleting the chosen ones in a dialog. The history arrives as
 * LiveData from the DAO of a ScanViewModel that is shared with the host activity, and
 * observeHistory pushes each emitted list into HistoryAdapter2 while switching between the
 * empty-state layout and the toolbar. Selection is kept in each FenteVia's selectAble and selected
 * flags, which onClick changes in place and then redraws. onCreateView sets the binding and
 * onViewCreated creates the adapter, so most other methods need both to have run.
 */
package app.history;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.dialogs.DialogButtonListener;
import app.history2.HistoryAdapter2;
import app.result.FenteVia;
import app.result.QrResult;
import app.ui.listeners.RatingOrClearClickListener;
import app.ui.listeners.LiveDataObserverAdapter;
import base.BaseFragment;
import common.HistoryCallback;
import fentevia.FenteViaDao;
import app.binding.HistoryBinding;
import scanner.ScanViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

public final class HistoryFragment extends BaseFragment<HistoryBinding> implements View.OnClickListener {
    public static final int $stable = 0;
    /**
     * Created in onViewCreated, so it is null until the view exists; isAllSelected,
     * getSelectedItems and onClick all read it.
     */
    public HistoryAdapter2 historyAdapter;
    /**
     * Turned on only when the delete icon is tapped while the list has items; onResume and
     * onViewCreated turn it back off and restore the toolbar.
     */
    public boolean selectionMode;
    /**
     * Replaced by a new Dialog on every showDeleteDialog call.
     */
    public Dialog deleteDialog;
    /**
     * Set in onAttach and used as the context for the delete dialog and the empty-selection toast.
     */
    public Activity activity;
    public final ViewModelLazy viewModel$delegate;

    public HistoryFragment() {
        // The lazy takes both the store and the factory from the host activity, and the view model
        // is only fetched or created on the first getViewModel call.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    }

    /**
     * The HistoryCallback argument is not kept, so this behaves exactly like the no-argument
     * constructor.
     */
    public HistoryFragment(HistoryCallback historyInterface) {
        this();
    }

    public final void showDeleteDialog(String message, ArrayList<FenteVia> items) {
        this.deleteDialog = new Dialog(this.activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and the platform requires it to be requested
        // before setContentView below.
        this.deleteDialog.requestWindowFeature(1);
        Dialog dialog = this.deleteDialog;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        View view = LayoutInflater.from(this.activity).inflate(R.layout.layout_delete_confirmation, null, false);
        // i always holds the ID being looked up, so the exception at the end can name the view
        // that was not found.
        int i = R.id.layoutDeleteDialogNoTextView;
        AppCompatButton noButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (noButton != null) {
            i = R.id.layoutDeleteDialogYesTextView;
            AppCompatButton yesButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (yesButton != null) {
                i = R.id.txtDeleteMessage;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, i);
                if (messageText != null) {
                    // The layout's root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    RelativeLayout layout = (RelativeLayout) view;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    Dialog dialog2 = this.deleteDialog;
                    if (dialog2 != null) {
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // Replaces the window's default background with a transparent one, so
                            // only the inflated layout is drawn.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    }
                    messageText.setText(message);
                    builder.setView(layout);
                    Dialog dialog3 = this.deleteDialog;
                    if (dialog3 != null) {
                        dialog3.setContentView(layout);
                    }
                    Dialog dialog4 = this.deleteDialog;
                    if (dialog4 != null) {
                        Window window = dialog4.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the
                            // screen width and is as tall as its content.
                            window.setLayout(-1, -2);
                        }
                    }
                    // The yes button receives the same item list the caller passed, which is what
                    // it acts on.
                    yesButton.setOnClickListener(new RatingOrClearClickListener(this, 1, items));
                    noButton.setOnClickListener(new DialogButtonListener(2, this));
                    Dialog dialog5 = this.deleteDialog;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                    return;
                }
            }
        }
        // Reached only when the no button, the yes button or the message text is missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("1234", "onResumeHistory: history frag ");
        // When the user comes back with selection mode still on, it is dropped: the history is
        // observed again and the toolbar (0 is VISIBLE) replaces the delete options (8 is GONE).
        if (this.selectionMode) {
            this.selectionMode = false;
            observeHistory();
            this.binding.fragmentHistoryDeleteOptionsLayout.setVisibility(8);
            this.binding.fragmentHistoryToolBarLayout.setVisibility(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = this.binding.fragmentHistoryRecyclerView;
        HistoryItemSelectHandler selectHandler = new HistoryItemSelectHandler(this);
        this.historyAdapter = new HistoryAdapter2(selectHandler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With no item animator, flipping the selection flags and rebinding rows redraws them
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.historyAdapter);
        this.binding.fragmentHistoryImageViewDelete.setOnClickListener(this);
        this.binding.fragmentHistoryImageViewSelectAll.setOnClickListener(this);
        this.binding.fragmentHistoryImageViewDeleteSelected.setOnClickListener(this);
        if (this.selectionMode) {
            this.binding.fragmentHistoryToolBarLayout.setVisibility(0);
            this.binding.fragmentHistoryDeleteOptionsLayout.setVisibility(8);
            this.selectionMode = false;
        }
        observeHistory();
        // Listens for fragment results sent under the key "history".
        FragmentKt.setFragmentResultListener(this, "history", new HistoryResultListener(this));
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.fragmentHistoryImageViewDelete) {
            if (num == null || num.intValue() != R.id.fragmentHistoryImageViewSelectAll) {
                if (num != null && num.intValue() == R.id.fragmentHistoryImageViewDeleteSelected) {
                    ArrayList<FenteVia> selectedList = getSelectedItems();
                    // An empty list also counts as all selected, since 0 equals 0, so with no
                    // items this path shows the clear-history dialog.
                    if (isAllSelected()) {
                        showDeleteDialog("Are you sure you want to clear history ?", selectedList);
                    } else if (selectedList.size() == 0) {
                        Context context = this.activity;
                        String string = getString(R.string.please_select_item);
                        // Toast duration 0 is LENGTH_SHORT.
                        Toast.makeText(context, string, 0).show();
                    } else {
                        ScanViewModel viewModel = getViewModel();
                        // The partial selection is saved on the shared view model before the
                        // dialog opens.
                        viewModel.historyItems = selectedList;
                        String message;
                        // The message depends on how many items are picked. For example, 1 of 3
                        // selected gives the single-item text and 2 of 3 gives the selected-items
                        // text.
                        if (selectedList.size() == 1) {
                            message = "Are you sure you want to delete this item  ?";
                        } else {
                            if (selectedList.size() == this.historyAdapter.getCurrentList().size()) {
                                message = "Are you sure you want to Delete All ?";
                            } else {
                                message = "Are you sure you want to delete selected items ?";
                            }
                        }
                        showDeleteDialog(message, selectedList);
                        getViewModel();
                    }
                }
            } else {
                List currentList = this.historyAdapter.getCurrentList();
                // This check also calls getSelectedItems, which updates the count text as a side
                // effect before either branch runs.
                boolean allSelected = isAllSelected();
                String str = "";
                String str2 = "totalCountItem";
                // Toggle: if everything is already selected, every selected flag is cleared and
                // the header goes back to "History". Otherwise every item is marked selected and
                // the count shows the total. Both paths keep selectAble true and send the list
                // size to sortMode.
                if (allSelected) {
                    this.binding.count.setText(str);
                    this.binding.fenteViaTxt.setText("History");
                    getViewModel().sortMode.setValue(currentList.size());
                    Log.d(str2, "if  " + currentList.size());
                    Iterator it = currentList.iterator();
                    while (it.hasNext()) {
                        FenteVia next = (FenteVia) it.next();
                        next.selectAble = true;
                        next.selected = false;
                    }
                } else {
                    this.binding.fenteViaTxt.setText("Selected");
                    this.binding.count.setText(String.valueOf(currentList.size()));
                    getViewModel().sortMode.setValue(currentList.size());
                    Log.d(str2, "else   " + currentList.size());
                    Iterator it = currentList.iterator();
                    while (it.hasNext()) {
                        FenteVia next2 = (FenteVia) it.next();
                        next2.selectAble = true;
                        next2.selected = true;
                    }
                }
                // Submitting the same list instance does not start a diff, so the range change on
                // the next line is what rebinds the rows with their new flags.
                this.historyAdapter.submitList(currentList);
                HistoryAdapter2 historyAdapter2 = this.historyAdapter;
                historyAdapter2.notifyItemRangeChanged(0, currentList.size(), null);
                // Checked again after the toggle to choose the icon. For example, with 4 items and
                // 2 selected, one tap selects all 4 and shows the checked icon, and a second tap
                // clears them all and shows the blank one.
                if (isAllSelected()) {
                    ImageView imageView = this.binding.fragmentHistoryImageViewSelectAll;
                    imageView.setImageResource(R.drawable.ic_outline_check_box_24);
                    return;
                }
                ImageView imageView2 = this.binding.fragmentHistoryImageViewSelectAll;
                imageView2.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
            }
        } else {
            this.binding.fragmentHistoryToolBarLayout.setVisibility(8);
            this.binding.fragmentHistoryDeleteOptionsLayout.setVisibility(0);
            int itemCount = this.historyAdapter.getCurrentList().size();
            // With no items the delete options are still shown, but selection mode stays off and
            // no rows change.
            if (itemCount > 0) {
                this.selectionMode = true;
                List currentList2 = this.historyAdapter.getCurrentList();
                Iterator it = currentList2.iterator();
                // Only selectAble is set here, so items become selectable without being selected.
                while (it.hasNext()) {
                    ((FenteVia) it.next()).selectAble = true;
                }
                this.historyAdapter.submitList(currentList2);
                this.historyAdapter.notifyItemRangeChanged(0, currentList2.size(), null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page's binding is built here and kept under both of the base class's names.
        this.binding = inflateBinding(inflater, container);
        this.viewBinding = this.binding;
        return this.binding.getRoot();
    }

    public final HistoryBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // returns the root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        int i = R.id.count;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        // i is reassigned inside the condition, so a failure reports the ID that was actually
        // missing. emptyIcon and emptyIconTxt are checked to exist, but they are not passed to the
        // binding.
        if (textView != null && ViewBindings.findChildViewById(inflate, i = R.id.emptyIcon) != null && ((TextView) ViewBindings.findChildViewById(inflate, i = R.id.emptyIconTxt)) != null) {
            i = R.id.fragmentHistoryDeleteOptionsLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
            if (relativeLayout != null) {
                i = R.id.fragmentHistoryHeaderLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                if (relativeLayout2 != null) {
                    i = R.id.fragmentHistoryImageViewDelete;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.fragmentHistoryImageViewDeleteSelected;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView2 != null) {
                            i = R.id.fragmentHistoryImageViewSelectAll;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView3 != null) {
                                i = R.id.fragmentHistoryNoHistoryAvailAble;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                if (relativeLayout3 != null) {
                                    i = R.id.fragmentHistoryRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if (recyclerView != null) {
                                        i = R.id.fragmentHistoryToolBarLayout;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (relativeLayout4 != null) {
                                            i = R.id.fenteViaTxt;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView2 != null) {
                                                i = R.id.view;
                                                View divider = ViewBindings.findChildViewById(inflate, i);
                                                if (divider != null) {
                                                    // The root of fragment_history must be a
                                                    // RelativeLayout for this cast to work.
                                                    return new HistoryBinding((RelativeLayout) inflate, textView, relativeLayout, relativeLayout2, imageView, imageView2, imageView3, relativeLayout3, recyclerView, relativeLayout4, textView2, divider);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean isAllSelected() {
        // Counts the selected items against the adapter's current list, so an empty list returns
        // true. Through getSelectedItems it also updates the count text.
        return getSelectedItems().size() == this.historyAdapter.getCurrentList().size();
    }

    // Collects the selected items and shows their running count.
    public final ArrayList<FenteVia> getSelectedItems() {
        ArrayList<FenteVia> changedList = new ArrayList<>();
        for (FenteVia current : (List<FenteVia>) this.historyAdapter.getCurrentList()) {
            if (current.selected) {
                String str = "Could not parse ";
                int count = 0;
                try {
                    count = Integer.parseInt(String.valueOf(changedList.size()));
                } catch (NumberFormatException nfe) {
                    System.out.println(str + nfe);
                }
                // Each selected item writes its 1-based position, so the text ends up showing the
                // total. For example, 3 selected items write "1", "2" and then "3". When nothing
                // is selected the text is left as it was.
                this.binding.count.setText(String.valueOf(count + 1));
                changedList.add(current);
            }
        }
        return changedList;
    }

    public final ScanViewModel getViewModel() {
        // The first call fetches or creates the activity-scoped ScanViewModel, which requires the
        // fragment to be attached.
        return (ScanViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * With a null DAO or a null LiveData, nothing is observed. Any exception, such as asking for
     * the view lifecycle owner before the view exists, is logged and swallowed.
     */
    public final void observeHistory() {
        try {
            FenteViaDao historyDao = getViewModel().historyDao;
            LiveData history = null;
            if (historyDao != null) {
                history = historyDao.getAll();
            }
            if (history != null) {
                // Shows the empty state or the list and refreshes the adapter on every change.
                final class HistoryListObserver extends Lambda implements Function1 {
                    public HistoryListObserver() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        // Each emission carries the whole history list, not a change set.
                        List list = (List) value;
                        if (list.isEmpty()) {
                            HistoryFragment.this.binding.fragmentHistoryNoHistoryAvailAble.setVisibility(0);
                            HistoryFragment.this.binding.fragmentHistoryToolBarLayout.setVisibility(8);
                        } else {
                            HistoryFragment.this.binding.fragmentHistoryNoHistoryAvailAble.setVisibility(8);
                            HistoryFragment.this.binding.fragmentHistoryToolBarLayout.setVisibility(0);
                        }
                        HistoryFragment.this.historyAdapter.submitList(list);
                        // The full data-set change forces every row to rebind after the new list
                        // is submitted.
                        HistoryFragment.this.historyAdapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                }
                // The observer is tied to the view lifecycle, so updates stop when the view is
                // destroyed.
                history.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(7, new HistoryListObserver()));
            }
        } catch (Exception ex) {
            Log.d("1234", "initHistoryObserver: " + ex.getMessage());
        }
    }

    public final void navigateToResult(QrResult<Object> qrResult) {
        // The result is stored under both pendingResult and pendingTask on the shared view model
        // before navigating, so it is already set when the destination screen is created.
        getViewModel().pendingResult = qrResult;
        getViewModel().pendingTask = qrResult;
        NavHostFragment.findNavController(this).navigate(R.id.action_fenteViaFragment_to_resultFragment, null, null);
    }
}
