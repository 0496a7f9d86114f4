/*
 * Gathers the contact card form's views: name, phone, email, organization, address and note
 * fields, the birthday text and date area, and the import button. It also holds nested native ad
 * and toolbar bindings. Every view but Address comes through the constructor; Address is found
 * under root while constructing.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_generate_q_r_my_card. */
public final class FragmentGenerateQrBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The address field, which the form looks up but does not hand to the constructor. */
    public final EditText Address;
    public final EditText EmailAddress;
    public final EditText Org;
    public final EditText PhoneNumber;
    public final TextView birthDayTxt;
    public final NativeAdBinding createNative;
    public final ConstraintLayout date;
    public final TextView dateIcon;
    public final TextView importBtn;
    public final GenerateScreenBinding itemGenerateToolbar;
    public final EditText name;
    public final EditText note;
    public final TextView titleGen;

    /**
     * Five EditText and four TextView parameters are passed by position, so a swapped pair of the
     * same type compiles. The order here must match the caller's.
     */
    public FragmentGenerateQrBinding(ConstraintLayout root, EditText EmailAddress, EditText Org, EditText PhoneNumber, TextView birthDayTxt, NativeAdBinding createNative, ConstraintLayout date, TextView dateIcon, TextView importBtn, GenerateScreenBinding itemGenerateToolbar, EditText name, EditText note, TextView titleGen) {
        this.root = root;
        // Null when the layout lacks R.id.Address. R is written fully qualified because it is not
        // imported here.
        this.Address = root.findViewById(com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R.id.Address);
        this.EmailAddress = EmailAddress;
        this.Org = Org;
        this.PhoneNumber = PhoneNumber;
        this.birthDayTxt = birthDayTxt;
        this.createNative = createNative;
        this.date = date;
        this.dateIcon = dateIcon;
        this.importBtn = importBtn;
        this.itemGenerateToolbar = itemGenerateToolbar;
        this.name = name;
        this.note = note;
        this.titleGen = titleGen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
