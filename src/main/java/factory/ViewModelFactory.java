package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.blacklist.ListManager;

import fr.vallavia.oblevio.MyApp;
import fr.vallavia.oblevio.enums.ContactType;

import viewmodel.BlockageState;

/**
 * Makes the app's view models. Kind 1: the {@link BlockageState} of the list of the given contact type; any other
 * kind: a view model with a no-argument constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Object argument;
    public final int kind;

    public ViewModelFactory(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (kind == 1) {
            // Kind 1 needs a ContactType argument, and a null one falls through to the whitelist
            // repository.
            final ContactType contactType = (ContactType) argument;
            final ListManager repository = contactType == ContactType.BLACKLIST
                    ? MyApp.instance.getBlacklistRepository()
                    : MyApp.instance.getWhitelistRepository();
            // modelClass is not checked here, so the caller must ask for a BlockageState.
            return (T) new BlockageState(contactType, repository);
        }
        try {
            // This needs an accessible no-argument constructor.
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures surface as one unchecked exception that names the class.
            throw new IllegalArgumentException("Cannot create " + modelClass, e);
        }
    }
}
