package app.history;

import androidx.fragment.app.Fragment;

// Supplies the activity's default view model factory.
public final class ViewModelFactorySupplier extends jf.i_2 implements if_.a_2 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object i() {
        return b6.j_2.e(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
