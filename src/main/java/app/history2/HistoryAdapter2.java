package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import app.binding.CardSwitchBinding;
import app.history.HistoryItemSelectHandler;
import app.result.FenteVia;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Row adapter for FenteVia items. Each bind starts a coroutine to fill the row, and clicks are
 * passed on to onItemClick together with the row position.
 */
public final class HistoryAdapter2 extends ListAdapter {

    public final Function2<FenteVia, Integer, Unit> onItemClick;

    public HistoryAdapter2(HistoryItemSelectHandler callback) {
        super(new ItemDiffCallback());

        this.onItemClick = callback;
    }

    /**
     * Runs again every time a row is reused, so each bind starts a new coroutine and sets a new
     * click listener.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        FenteVia item = (FenteVia) getCurrentList().get(position);
        // The block gets a null completion because the coroutine built below completes it.
        HistoryBindCoroutine block = new HistoryBindCoroutine(holder, item, this, null);

        // Fills the row on the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        /* First-commit code replaced by the call above (library internals), kept for reference:
        bf.f_2 dispatcher = wf.n_2.a;
        // Inlined coroutine launch: start mode 2 would create a lazy coroutine
        int start = 1;
        bf.f_2 context = rf.w_2.a(bf.g_2.a, dispatcher, true);
        xf.c_2 defaultDispatcher = o0_2.a;
        // The default dispatcher is added only when the combined context is not already that
        // dispatcher and the lookup by that key returns null. Otherwise the context is used as it
        // is.
        if (context != defaultDispatcher && context.a(bf.e_2.a_2.a) == null) {
            context = context.j(defaultDispatcher);
        }

        rf.a_2<ye.f_2> coroutine;
        if (start == 2) {
            coroutine = new i1_2(context, block);
        } else {
            coroutine = new p1_2(context, true);
        }

        coroutine.g0(start, coroutine, block);
        */
        // Setting the listener on every bind replaces the old one, and a click reports the row's
        // current adapter position, read when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new ItemClickListener(HistoryAdapter2.this, current).onClick(v);
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // False here because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.layout_history_item, parent, false);
        int i = R.id.layoutHistoryBoxLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.layoutHistoryCheckBox;
            // The checkbox must exist, but it is not stored in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.layoutHistoryItemImageView;
                ImageView itemImageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (itemImageView != null) {
                    i = R.id.layoutHistoryItemImageViewLayout;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        i = R.id.layoutHistoryItemLinkImage;
                        ImageView linkImage = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (linkImage != null) {
                            i = R.id.layoutHistoryTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                            if (title != null) {
                                i = R.id.layoutHistoryType;
                                TextView type = (TextView) ViewBindings.findChildViewById(view, i);
                                if (type != null) {
                                    i = R.id.view;
                                    View viewView = ViewBindings.findChildViewById(view, i);
                                    if (viewView != null) {
                                        CardSwitchBinding binding = new CardSwitchBinding((CardView) view, relativeLayout, itemImageView, relativeLayout2, linkImage, title, type, viewView);
                                        return new HistoryViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the message names that view.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Holds the row binding; its item view is the binding's CardView root.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final CardSwitchBinding binding;

        public HistoryViewHolder(CardSwitchBinding binding) {
            super((CardView) binding.cardRoot);
            this.binding = binding;
        }
    }
}
