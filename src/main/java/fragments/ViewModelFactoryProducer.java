package fragments;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The factory of the list tabs' view models, which take no arguments. */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public static final ViewModelFactoryProducer INSTANCE = new ViewModelFactoryProducer();

    private ViewModelFactoryProducer() {}

    @Override
    public ViewModelProvider.Factory invoke() {
        // A new factory on each call, and it needs a no-argument constructor on the view model.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
