/*
 * Shows installed apps in a RecyclerView, inflating one item_app_list row per entry and binding
 * its label and icon. A click passes that row's name, package and icon to the listener given at
 * construction. The list is held by reference, so changes to it show only after the adapter is
 * notified.
 */
package applist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import java.util.ArrayList;

import apps.AppSelectionListener;

/**
 * Rows of the installed-app list; a click on a row hands that app to the listener.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    public final ArrayList<AppItem> items;
    public final AppSelectionListener listener;

    public AppListAdapter(ArrayList<AppItem> items, AppSelectionListener listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final TextView appName;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.appIcon = itemView.findViewById(R.id.appIcon);
            this.appName = itemView.findViewById(R.id.appName);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list, parent, false);
        return new AppViewHolder(row);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = this.items.get(position);
        holder.appName.setText(item.name);
        holder.appIcon.setImageDrawable(item.icon);
        // The click captures the bound item rather than a position, so a recycled row reports the
        // app it currently shows.
        holder.itemView.setOnClickListener(v -> this.listener.onAppSelected(item.name, item.packageName, item.icon));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
