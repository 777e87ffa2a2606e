/*
 * Checkbox listener that keeps the import screen's select-all and unselect-all boxes from both
 * being ticked. With mode 0, ticking clears the unselect-all box and marks the filtered contacts
 * selected. With any other mode, ticking clears the select-all box and deselects them. Unticking
 * does nothing in either mode.
 */
package app.actions;

import android.widget.CompoundButton;

import fr.vallavia.oblevio.ui.activities.ImportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportActivity activity;
    /**
     * 0 picks the select branch; any other value picks the unselect branch.
     */
    public final int mode;

    public ImportSwitchListener(ImportActivity importActivity, int mode) {
        this.mode = mode;
        this.activity = importActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        ImportActivity importActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(importActivity, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                if (isChecked) {
                    // The opposite box is cleared first. If it carries this listener too, that
                    // unchecked callback returns at once, so the two cannot loop.
                    importActivity.getBinding().cbUnselectAll.setChecked(false);
                    importActivity.setFilteredSelected(true);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(importActivity, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                if (isChecked) {
                    importActivity.getBinding().cbSelectAll.setChecked(false);
                    importActivity.setFilteredSelected(false);
                    return;
                }
                return;
        }
    }
}
