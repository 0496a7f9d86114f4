/*
 * RecyclerView adapter for a language list: each row is a single TextView built in code and bound
 * to a model's name. A tap sends the holder's current position to LanguageSelectListener, which
 * maps it back to the list it gave.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.interfaces.LanguageSelectListener;
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.models.ModelLanguage;

/** One row per language (its label); a tap reports the row's position. */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    private final Context context;
    private final ArrayList<ModelLanguage> languages;
    private final LanguageSelectListener listener;

    public LanguageAdapter(Context context, ArrayList<ModelLanguage> languages, LanguageSelectListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // This is 48 dp in pixels: with density 2.0 the row is at least 96 px tall, and the cast
        // drops any fraction.
        row.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.label.setText(languages.get(position).name);
        // getAdapterPosition is read at tap time, so a moved row reports its current index; while
        // the holder has no position it returns RecyclerView.NO_POSITION (-1), which is passed on
        // as is.
        holder.label.setOnClickListener(v -> listener.onLanguageSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
