/*
 * A no-argument callback that opens the system app-details settings page for this app. The target
 * package is taken from the activity's own package name. Both index values build the same
 * ACTION_APPLICATION_DETAILS_SETTINGS intent, so index only chooses which branch runs. invoke
 * calls openAppSettings and returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.provider.Settings;

public final class OpenAppSettingsAction extends Lambda implements Function0 {

    public final int index;
    public final SettingsBlockingActivity activity;

    public OpenAppSettingsAction(SettingsBlockingActivity settingsBlockingActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingsBlockingActivity;
    }

    public final void openAppSettings() {
        int index = this.index;
        // The activity is the Context for both getPackageName and startActivity. Because it is an
        // activity, the intent needs no new-task flag.
        Context context = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts with scheme "package" and a null fragment yields a URI of the form
                // package:<package name>, which the details screen reads to pick the app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent detailsIntent = new Intent();
                detailsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(detailsIntent);
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Both cases call openAppSettings, and the Unit return fulfils Function0's contract.
        switch (this.index) {
            case 0:
                openAppSettings();
                break;
            default:
                openAppSettings();
                break;
        }
        return Unit.INSTANCE;
    }
}
