/*
 * Binds barcode picker rows from a list held by reference, inflating item_barcode and setting each
 * row's icon and title. Taps report a position, not an item, so the listener must look the item up
 * in the same list.
 */
package apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.ArrayList;

/** Rows of the barcode picker; a tap hands the row's position to the listener. */
public final class BarcodeItemAdapter extends RecyclerView.Adapter<BarcodeItemAdapter.ItemHolder> {
    private final ArrayList<BarcodeItem> items;
    private final BarcodeItemClickListener listener;

    public BarcodeItemAdapter(ArrayList<BarcodeItem> items, BarcodeItemClickListener listener) {
        // A null list is not replaced here, so the list passed in must not be null.
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_barcode, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BarcodeItem item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.name);
        // The position is read when the row is clicked, so it follows moves since binding. A row
        // no longer in the adapter reports NO_POSITION, -1, and the listener receives that -1
        // unchanged.
        holder.itemView.setOnClickListener(v -> listener.onGenerateItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.barcodeIcon);
            title = view.findViewById(R.id.barcodeName);
        }
    }
}
