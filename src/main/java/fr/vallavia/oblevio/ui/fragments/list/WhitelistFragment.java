/*
 * Fixes the shared FilterFragment list screen to ContactType.WHITELIST and recolors its action
 * buttons once the base class has set up the view.
 */
package fr.vallavia.oblevio.ui.fragments.list;

import android.os.Bundle;
import android.view.View;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.enums.ContactType;

import oblevio.ui.filter.FilterFragment;

/** The whitelist tab, with green action buttons. */
public final class WhitelistFragment extends FilterFragment {

    public WhitelistFragment() {
        // The framework recreates fragments through this no-argument constructor, so the list type
        // is passed to the base class here.
        super(ContactType.WHITELIST);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyFabColors(R.color.green, R.color.greenDark, R.color.greenDark);
    }
}
