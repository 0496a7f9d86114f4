/*
 * Shows barcode history rows in a RecyclerView, with an optional multi-select mode.
 * onCreateViewHolder inflates and binds the row views. onBindViewHolder restores each row's
 * checkbox from checkedStates and shows either the checkbox or the option icon, depending on the
 * static selectionMode flag. It also picks an icon from the item's result string and attaches the
 * listeners. ItemDeleteListener and ToggleCheckListener route taps back through callback.
 * ToggleCheckListener also flips entries in checkedStates and calls notifyDataSetChanged, so every
 * row is rebound from the map.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R;

import androidx.viewbinding.ViewBindings;
import app.binding.HistoryItemBinding;
import app.viewmodel.BarcodeHistoryItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * When true, every bind marks all positions from 0 to size-1 as checked in checkedStates, so
     * the flag wins over individual toggles until it is cleared.
     */
    public boolean selectAll;
    /**
     * Static, so the mode is shared by every HistoryAdapter instance in the process. The
     * long-press handler sets it and every bind reads it.
     */
    public static boolean selectionMode;

    public HistoryCallback callback;
    /**
     * Checked state per adapter position. A missing key counts as unchecked and is filled with
     * false on first bind. Keys are indices, not items, so a state stays on the same index when
     * the list changes.
     */
    public HashMap<Integer, Boolean> checkedStates;
    /**
     * Holds the list passed in, not a copy, so changes made through the caller's reference appear
     * here once the adapter is notified.
     */
    public List<BarcodeHistoryItem> items;

    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently created
     * row; binds use each holder's own binding instead.
     */
    public HistoryItemBinding binding;

    public HistoryAdapter(ArrayList arrayList, HistoryCallback generateInterface) {


        // Only the callback is checked here; a null list gets through and fails later in
        // getItemCount.
        Intrinsics.checkNotNullParameter(generateInterface, "generateInterface");

        this.items = arrayList;
        this.callback = generateInterface;
        // Starts empty; entries are added later by binds and taps.
        this.checkedStates = new HashMap<>();

    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates HistoryViewHolder instances.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;

        // Restores the checkbox from the map. A position seen for the first time is recorded as
        // false, so later toggles find a key. For example, the first bind of position 3 stores
        // 3→false and unticks the box, clearing any tick left on a recycled row.
        HashMap<Integer, Boolean> hashMap = this.checkedStates;
        Intrinsics.checkNotNull(hashMap);
        if (hashMap.get(position) == null) {
            HashMap<Integer, Boolean> hashMap2 = this.checkedStates;
            Intrinsics.checkNotNull(hashMap2);
            hashMap2.put(position, false);
            historyViewHolder.binding.checkBox.setChecked(false);
        } else {
            AppCompatCheckBox appCompatCheckBox = historyViewHolder.binding.checkBox;
            HashMap<Integer, Boolean> hashMap3 = this.checkedStates;
            Intrinsics.checkNotNull(hashMap3);
            Boolean bool = hashMap3.get(position);
            Intrinsics.checkNotNull(bool);
            appCompatCheckBox.setChecked(bool.booleanValue());
        }


        // The mode decides which end control shows. Leaving selection mode unticks the box on
        // screen but leaves the stored value in checkedStates as it was.
        if (selectionMode) {
            historyViewHolder.binding.optionImageView.setVisibility(View.GONE);
            historyViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            historyViewHolder.binding.checkBox.setVisibility(View.GONE);
            historyViewHolder.binding.checkBox.setChecked(false);
            historyViewHolder.binding.optionImageView.setVisibility(View.VISIBLE);
        }
        // Select-all writes true for every index, not just this row. With 5 items, binding any
        // single row fills keys 0 to 4 with true and ticks that row's box.
        if (this.selectAll) {
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                HashMap<Integer, Boolean> hashMap4 = this.checkedStates;
                Intrinsics.checkNotNull(hashMap4);
                hashMap4.put(i, true);
                historyViewHolder.binding.checkBox.setChecked(true);
            }
        }

        // Both listeners capture the position at bind time and report that index. After items are
        // removed or inserted, rows must be rebound for the reported indices to match the list.
        historyViewHolder.binding.optionImageView.setOnClickListener(new ItemDeleteListener(this, position));
        // A tap goes to ToggleCheckListener, which opens the item when the checkbox is hidden and
        // toggles it when the box is visible.
        historyViewHolder.binding.itemLayout.setOnClickListener(new ToggleCheckListener(historyViewHolder, this, position));
        // A long press turns selection mode on and checks the row through the same path as a tap in it.
        historyViewHolder.binding.itemLayout.setOnLongClickListener(view -> {
            selectionMode = true;
            // The box must be made visible before the toggle runs, because ToggleCheckListener
            // reads a hidden box as a request to open the item.
            historyViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
            new ToggleCheckListener(historyViewHolder, this, position).onClick(view);
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire and toggle the row a second time.
            return true;
        });


        ImageView imageView = historyViewHolder.binding.iconImageView;

        // The saved type (result) picks the icon; it must not be null, the check below throws first.
        String str = this.items.get(position).getResult();

        Intrinsics.checkNotNullParameter(str, "str");


        // Icon for the item's type; unknown types get the link icon
        int icon = R.drawable.ic_link;

        // Switches on String.hashCode, and each case confirms the match with equals because
        // distinct strings can share a hash. A hash hit with a different string breaks out and
        // keeps the link icon. The match is case-sensitive, so spellings such as
        // "TikTok"/"Tiktok", "SMS"/"Sms" and "WIFI"/"Wifi"/"Wi-Fi" each need their own case.
        switch (str.hashCode()) {
            case -1911338221:
                if (!str.equals("Paypal"))
                    break;
                icon = R.drawable.ic_paypal;
                break;
            case -1789876998:
                if (!str.equals("TikTok"))
                    break;
                icon = R.drawable.ic_tiktok;
                break;
            case -1789846246:
                if (!str.equals("Tiktok"))
                    break;
                icon = R.drawable.ic_tiktok;
                break;
            // The linear barcode formats (Codabar, Code128, ITF, EAN8, EAN13, UPCA, UPCE, Code39,
            // Code93) all share the ISBN icon. Data Matrix, PDF 417 and Aztech each get their own
            // icon.
            case -1688587926:
                if (!str.equals("Codabar"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case -1688517366:
                if (!str.equals("Code128"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case -1678787584:
                if (!str.equals("Contact"))
                    break;
                icon = R.drawable.ic_contact;
                break;
            case -1507798044:
                if (!str.equals("Telephone"))
                    break;
                icon = R.drawable.ic_telephone;
                break;
            case -1180887804:
                if (!str.equals("My Card"))
                    break;
                icon = R.drawable.ic_mycard;
                break;
            case -845049609:
                if (!str.equals("Data Matrix"))
                    break;
                icon = R.drawable.ic_data_matrix;
                break;
            case -732007273:
                if (!str.equals("Wikipedia"))
                    break;
                icon = R.drawable.ic_wiki;
                break;
            case -334070118:
                if (!str.equals("Spotify"))
                    break;
                icon = R.drawable.ic_spotify;
                break;
            case -1715956:
                if (!str.equals("PDF 417"))
                    break;
                icon = R.drawable.ic_pdf;
                break;
            case 72827:
                if (!str.equals("ITF"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 82233:
                if (!str.equals("SMS"))
                    break;
                icon = R.drawable.ic_sms;
                break;
            case 82939:
                if (!str.equals("TEL"))
                    break;
                icon = R.drawable.ic_telephone;
                break;
            case 83257:
                if (!str.equals("Sms"))
                    break;
                icon = R.drawable.ic_sms;
                break;
            case 83963:
                if (!str.equals("Tel"))
                    break;
                icon = R.drawable.ic_telephone;
                break;
            case 2047634:
                if (!str.equals("Apps"))
                    break;
                icon = R.drawable.ic_apps;
                break;
            case 2120518:
                if (!str.equals("EAN8"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 2152885:
                if (!str.equals("Ebay"))
                    break;
                icon = R.drawable.ic_ebay;
                break;
            case 2256630:
                if (!str.equals("ISBN"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            // "Link" needs no assignment because icon already holds the link drawable; the result
            // of equals is discarded.
            case 2368538:
                str.equals("Link");
                break;
            case 2571565:
                if (!str.equals("TEXT"))
                    break;
                icon = R.drawable.ic_text;
                break;
            case 2603341:
                if (!str.equals("Text"))
                    break;
                icon = R.drawable.ic_text;
                break;
            case 2611257:
                if (!str.equals("UPCA"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 2611261:
                if (!str.equals("UPCE"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 2664213:
                if (!str.equals("WIFI"))
                    break;
                icon = R.drawable.ic_wifi;
                break;
            case 2695989:
                if (!str.equals("Wifi"))
                    break;
                icon = R.drawable.ic_wifi;
                break;
            case 2791411:
                if (!str.equals("Zoom"))
                    break;
                icon = R.drawable.ic_zoom;
                break;
            case 65735892:
                if (!str.equals("EAN13"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 67066748:
                if (!str.equals("Email"))
                    break;
                icon = R.drawable.ic_mail;
                break;
            case 67338874:
                if (!str.equals("Event"))
                    break;
                icon = R.drawable.ic_event;
                break;
            case 82648284:
                if (!str.equals("Viber"))
                    break;
                icon = R.drawable.ic_viber;
                break;
            case 83519902:
                if (!str.equals("Wi-Fi"))
                    break;
                icon = R.drawable.ic_wifi;
                break;
            case 85186592:
                if (!str.equals("Yahoo"))
                    break;
                icon = R.drawable.ic_yahoo;
                break;
            case 115375597:
                if (!str.equals("PlayStore"))
                    break;
                icon = R.drawable.ic_playstore;
                break;
            case 236696251:
                if (!str.equals("Google Sheets"))
                    break;
                icon = R.drawable.ic_sheets;
                break;
            case 240508073:
                if (!str.equals("Google Slides"))
                    break;
                icon = R.drawable.ic_slides;
                break;
            case 403570038:
                if (!str.equals("Clipboard"))
                    break;
                icon = R.drawable.ic_clipboard;
                break;
            case 561774310:
                if (!str.equals("Facebook"))
                    break;
                icon = R.drawable.ic_fb;
                break;
            case 671954723:
                if (!str.equals("YouTube"))
                    break;
                icon = R.drawable.ic_youtube;
                break;
            case 672908035:
                if (!str.equals("Youtube"))
                    break;
                icon = R.drawable.ic_youtube;
                break;
            case 748307027:
                if (!str.equals("Twitter"))
                    break;
                icon = R.drawable.ic_twitter;
                break;
            // "Google Drive" is given the same drawable that "LinkedIn" uses below.
            case 825368803:
                if (!str.equals("Google Drive"))
                    break;
                icon = R.drawable.ic_linkedin;
                break;
            case 1259335998:
                if (!str.equals("LinkedIn"))
                    break;
                icon = R.drawable.ic_linkedin;
                break;
            case 1273547714:
                if (!str.equals("Google Docs"))
                    break;
                icon = R.drawable.ic_docs;
                break;
            case 1273802782:
                if (!str.equals("Google Maps"))
                    break;
                icon = R.drawable.ic_maps;
                break;
            case 1355179215:
                if (!str.equals("Product"))
                    break;
                icon = R.drawable.ic_product;
                break;
            case 1964569124:
                if (!str.equals("Amazon"))
                    break;
                icon = R.drawable.ic_amazon;
                break;
            case 1977120367:
                if (!str.equals("Aztech"))
                    break;
                icon = R.drawable.ic_aztech;
                break;
            case 1999394194:
                if (!str.equals("WhatsApp"))
                    break;
                icon = R.drawable.ic_whatsapp;
                break;
            case 1999424946:
                if (!str.equals("Whatsapp"))
                    break;
                icon = R.drawable.ic_whatsapp;
                break;
            case 2023741747:
                if (!str.equals("Code39"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 2023741927:
                if (!str.equals("Code93"))
                    break;
                icon = R.drawable.ic_isbn;
                break;
            case 2032871314:
                if (!str.equals("Instagram"))
                    break;
                icon = R.drawable.ic_instagram;
                break;
            case 2138589785:
                if (!str.equals("Google"))
                    break;
                icon = R.drawable.ic_google;
                break;
            // Any value not listed keeps the link icon set before the switch.
            default:
                break;
        }

        imageView.setImageResource(icon);


        // The visible text is the result with surrounding whitespace trimmed, but the icon lookup
        // above uses the untrimmed string. So " Text" is shown as "Text" yet gets the link icon.
        historyViewHolder.binding.resultShow.setText(StringsKt.trim((CharSequence) this.items.get(position).getResult()).toString());
        // The second line shows getType, a different field from the result that chose the icon.
        historyViewHolder.binding.resultType.setText(this.items.get(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_history, parent, false);
        // i tracks the id being looked up, so the exception below names the first missing child.
        // Each lookup runs only after the previous one succeeded.
        int i = R.id.checkImageView;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkImageView);
        if (appCompatCheckBox != null) {
            i = R.id.holderEndItem;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holderEndItem);
            if (constraintLayout != null) {
                i = R.id.iconImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iconImageView);
                if (imageView != null) {
                    i = R.id.optionImageView;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.optionImageView);
                    if (imageView2 != null) {
                        // The inflated root must be a ConstraintLayout. It is passed to the
                        // binding twice, once as the root and once as a second layout argument.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        i = R.id.resultShow;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.resultShow);
                        if (textView != null) {
                            i = R.id.resultType;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.resultType);
                            if (textView2 != null) {
                                binding = new HistoryItemBinding(constraintLayout2, appCompatCheckBox, imageView, imageView2, constraintLayout2, textView, textView2);
                                HistoryItemBinding itemBinding = binding;
                                Intrinsics.checkNotNull(itemBinding);

                                return new HistoryViewHolder(itemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
