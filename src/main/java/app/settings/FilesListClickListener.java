/*
 * A click listener on the files settings screen that asks the activity to choose a file for one
 * contact list type. kind 0 passes ContactType.BLACKLIST to chooseFile, and any other kind passes
 * ContactType.WHITELIST. The clicked view itself is ignored.
 */
package app.settings;

import android.view.View;

import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FilesListClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsFilesActivity activity;

    public FilesListClickListener(SettingsFilesActivity settingsFilesActivity, int kind) {
        this.kind = kind;
        this.activity = settingsFilesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsFilesActivity activity = this.activity;
        // A null activity fails the Kotlin check before chooseFile is reached.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.chooseFile(ContactType.BLACKLIST);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.chooseFile(ContactType.WHITELIST);
                return;
        }
    }
}
