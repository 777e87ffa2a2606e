/*
 * Fixes the shared FilterFragment list screen to ContactType.BLACKLIST and recolors its action
 * buttons after the base view setup.
 */
package fr.vallavia.oblevio.ui.fragments.list;

import android.os.Bundle;
import android.view.View;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.enums.ContactType;

import oblevio.ui.filter.FilterFragment;

/** The blacklist tab, with red action buttons. */
public final class BlacklistFragment extends FilterFragment {

    public BlacklistFragment() {
        // The framework recreates fragments through this no-argument constructor, so the list type
        // is passed to the base class here.
        super(ContactType.BLACKLIST);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyFabColors(R.color.red, R.color.redDark, R.color.redDark);
    }
}
