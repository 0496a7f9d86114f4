/*
 * Lists action menu entries, each an icon and a label, in a RecyclerView backed by ListAdapter.
 * ListAdapter diffs each submitted list and exposes the result through getCurrentList.
 * onCreateViewHolder inflates one row and wraps its views in an ActionMenuBinding.
 * onBindViewHolder fills those views from the ActionMenu at the given position and gives the row
 * root a ClickListener tied to that item.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBindings;
import app.binding.ActionMenuBinding;
import app.parsed.ActionType;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.MeCardResult;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.data.models.resultTypes.VcardResult;
import app.result.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMenuAdapter extends ListAdapter {
    public Object owner;
    public Function2<? super VcardResult, ? super ActionType, Unit> onItemClick;
    public Function2<? super MeCardResult, ? super ActionType, Unit> onItemLongClick;

    public ActionMenuAdapter(Object obj) {
        // Diff rules for ListAdapter: two rows are the same item when the ActionMenu objects are
        // equal, and unchanged when their toString output matches. ListAdapter uses these answers
        // to decide which rows to move, rebind or animate.
        super(new DiffUtil.ItemCallback() {

            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                return Intrinsics.areEqual(((ActionMenu) obj).toString(), ((ActionMenu) obj2).toString());
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                return Intrinsics.areEqual((ActionMenu) obj, (ActionMenu) obj2);
            }
        });


        this.owner = obj;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActionMenuViewHolder viewHolder = (ActionMenuViewHolder) holder;

        // Read from the list last submitted to ListAdapter, so a bind always shows the current
        // diffed list.
        ActionMenu item = (ActionMenu) getCurrentList().get(position);


        // A null item clears the label, but the image is set only for a non-null item, so in that
        // case a recycled row keeps the icon it showed before.
        viewHolder.binding.textView.setText(item != null ? item.text : null);

        if (item != null) {
            viewHolder.binding.imageView.setImageResource(item.imageResource);
        }


        // A new listener is made on every bind, capturing this adapter, the constant 0 and the
        // row's item itself. A click therefore acts on the item bound last rather than looking it
        // up again by position.
        viewHolder.binding.rootView.setOnClickListener(new ClickListener(this, 0, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_action_menus, viewGroup, false);
        // i holds the id being looked up, so the exception below names the first child that could
        // not be found.
        int i = R.id.layoutActionMenuImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.layoutActionMenuImageView);
        if (imageView != null) {
            i = R.id.layoutActionMenusTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.layoutActionMenusTextView);
            if (textView != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one or
                // this cast throws.
                return new ActionMenuViewHolder(new ActionMenuBinding((LinearLayout) inflate, imageView, textView));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public final class ActionMenuViewHolder extends RecyclerView.ViewHolder {
        public final ActionMenuBinding binding;

        public ActionMenuViewHolder(ActionMenuBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
