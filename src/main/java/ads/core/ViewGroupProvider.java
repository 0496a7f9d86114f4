package ads.core;

import android.view.ViewGroup;

// Supplies the container ViewGroup held by the view module.
public final class ViewGroupProvider implements BindingFactory {
    public final ViewModule module;

    public ViewGroupProvider(ViewModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return (ViewGroup) this.module.container;
    }
}
