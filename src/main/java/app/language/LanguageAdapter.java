/*
 * Shows language entries in a RecyclerView. Each row has a name, a flag image and a check mark
 * that is visible only for the selected entry. onCreateViewHolder inflates a row and finds its
 * three child views, and onBindViewHolder fills them from the model at that position. A click on a
 * row reports its position back through the LocalizeListener.
 */
package app.language;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageItemBinding;

import androidx.viewbinding.ViewBindings;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed, not a copy; getItemCount and binding read it
     * directly.
     */
    public ArrayList<LanguageModel> items;
    public LocalizeListener itemClick;
    public Context context;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public LanguageAdapter(ArrayList<LanguageModel> langListDataArrayList, LocalizeListener itemClick, Context context) {
        Intrinsics.checkNotNullParameter(langListDataArrayList, "langListDataArrayList");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = langListDataArrayList;
        this.itemClick = itemClick;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "langListDataArrayList[position]");
        LanguageModel languageModel = (LanguageModel) obj;
        try {
            languageHolder.binding.textView.setText(languageModel.text);
            languageHolder.binding.imgFlag.setImageResource(languageModel.flag);
            if (!languageModel.isSelected) {
                // 8 is View.GONE and 0 is View.VISIBLE, so unselected rows give the mark no space.
                languageHolder.binding.imgSelect.setVisibility(8);
            } else {
                languageHolder.binding.imgSelect.setVisibility(0);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // A new listener on each bind captures the position current at bind time.
        languageHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        // i tracks the id being looked up, so the exception below names the first child that was
        // missing.
        int i = R.id.imgFlag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgFlag);
        if (imageView != null) {
            i = R.id.imgSelect;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSelect);
            if (imageView2 != null) {
                i = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                if (textView != null) {
                    LanguageItemBinding languageItemBinding = new LanguageItemBinding((RelativeLayout) inflate, imageView, imageView2, textView);
                    return new LanguageViewHolder(languageItemBinding);
                };
            };
        };
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
