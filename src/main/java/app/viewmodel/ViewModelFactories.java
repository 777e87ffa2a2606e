package app.viewmodel;

import factory.ViewModelFactory;

/** The app's shared view model factories. */
public final class ViewModelFactories {
    /**
     * Holds constants only, so it is never instantiated.
     */
    private ViewModelFactories() {}

    /** Makes view models that take no constructor argument. */
    public static final ViewModelFactory DEFAULT = new ViewModelFactory(null, 0);
}
