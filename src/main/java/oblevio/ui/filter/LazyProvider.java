package oblevio.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import factory.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda used by {@link FilterFragment}: index 0 gives the ViewModel factory,
 * any other index opens the app's details in the system settings.
 */
public final class LazyProvider extends Lambda implements Function0
{
    /**
     * Selects what invoke returns: 0 yields the ViewModel factory, and any other value opens the
     * settings screen.
     */
    public final int         index;
    public final FilterFragment fragment;

    public LazyProvider(final FilterFragment fragment, final int index)
    {
        super(0);

        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (index)
        {
            // ViewModel factory for the fragment's contact type.
            case 0:
            {
                return new ViewModelFactory(fragment.contactType, 1);
            }

            // Opens the app's details in the system settings.
            default:
            {
                final Context context = fragment.requireContext();

                final Intent intent = new Intent();

                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package URI from the running app's own package name, so the settings
                // screen shows this app's details.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));

                context.startActivity(intent);

                // Returns the shared Unit.INSTANCE value, because this branch is run for its side
                // effect and has nothing to produce.
                return Unit.INSTANCE;
            }
        }
    }
}
