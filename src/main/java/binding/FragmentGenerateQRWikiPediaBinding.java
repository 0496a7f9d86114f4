/*
 * View-binding holder for the Wikipedia form: plain fields for its input, title and root, plus
 * nested bindings for two included layouts.
 */
package binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.GenerateScreenBinding;
import app.binding.NativeAdBinding;

/** Binding of fragment_generate_q_r_wiki_pedia. */
public final class FragmentGenerateQRWikiPediaBinding implements ViewBinding {
    public final EditText wikiE;
    public final TextView titleGen;
    public final ConstraintLayout root;
    /**
     * Nested binding for the included native-ad layout; its own views are reached through it.
     */
    public final NativeAdBinding createNative;
    public final GenerateScreenBinding itemGenerateToolbar;

    /**
     * Only stores the views it is given; finding them in the inflated layout happens before this
     * constructor is called.
     */
    public FragmentGenerateQRWikiPediaBinding(EditText wikiE, TextView titleGen, ConstraintLayout root, NativeAdBinding createNative, GenerateScreenBinding itemGenerateToolbar) {
        this.wikiE = wikiE;
        this.titleGen = titleGen;
        this.root = root;
        this.createNative = createNative;
        this.itemGenerateToolbar = itemGenerateToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
