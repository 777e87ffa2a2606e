package oblevio.ui.filter;

import android.content.Intent;
import android.view.View;

import fr.vallavia.oblevio.ui.activities.EnterActivity;
import fr.vallavia.oblevio.ui.activities.ImportActivity;

import fr.vallavia.oblevio.enums.ImportType;
import kotlin.jvm.internal.Intrinsics;
import android.Manifest;

/**
 * Handles clicks on the filter button and the add buttons of a {@link FilterFragment}.
 *
 * @property action Action identifier.
 *
 * @property fragment Reference to the parent {@link FilterFragment}.
 */
public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 is the filter button, 1 the call log FAB, 2 the contacts
     * FAB, and any other value, such as 3, the manual entry FAB.
     */
    public final int         action;
    public final FilterFragment fragment;

    public ActionClickListener(final FilterFragment fragment, final int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // The default branch is written before cases 2 and 1, but a switch matches on value, so
        // only values other than 0, 1 and 2 reach it.
        switch (action)
        {
            // Opens a context menu to filter numbers by type.
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");

                // Anchors the menu at the horizontal centre of the button's bottom edge; a button
                // at x 100 with width 48 and height 40 anchors at x 124 and y 140 when its y is
                // 100.
                final float x = view.getX() + view.getWidth() / 2;
                final float y = view.getY() + view.getHeight();

                fragment.getBinding().ibFilters.showContextMenu(x, y);
                break;

            // Opens the screen to enter a new filter manually.
            default:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");

                // The FABs are disabled before the new screen opens so a second tap cannot launch
                // it twice; the fragment's E method enables them again.
                fragment.setFabsEnabled(false);

                Intent intent = new Intent(fragment.getContext(), EnterActivity.class);
                // The contact type is passed on so the entry screen adds the filter to the same
                // list this fragment shows.
                intent.putExtra("fr.vallavia.oblevio.CONTACT_TYPE", fragment.contactType);

                fragment.startActivity(intent);
                break;
            }

            // Requests permission to read the device contacts.
            case 2:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");

                fragment.setFabsEnabled(false);

                // The result of this request comes back to the FragmentResultHandler registered
                // with index 2 in the fragment constructor.
                fragment.permissionLauncher.launch(Manifest.permission.READ_CONTACTS);

                break;
            }

            // Opens call log import screen to add filters from recent calls.
            case 1:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.setFabsEnabled(false);

                Intent intent = new Intent(fragment.getContext(), ImportActivity.class);
                intent.putExtra("fr.vallavia.oblevio.CONTACT_TYPE", fragment.contactType);
                intent.putExtra("fr.vallavia.oblevio.IMPORT_TYPE", ImportType.CALL_LOG);
                // Goes through importLauncher, not a plain start, so the result reaches the
                // FragmentResultHandler registered with index 0.
                fragment.importLauncher.launch(intent);
                break;
            }
        }
    }
}
