package app.history;

import androidx.fragment.app.Fragment;

// Supplies the activity's ViewModelStore so the view model is shared with the activity.
public final class ViewModelStoreSupplier extends jf.i_2 implements if_.a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object i() {
        return androidx.recyclerview.widget.g_2.d(this.fragment, "requireActivity().viewModelStore");
    }
}
