/*
 * Checks that Android's intent resolution against the app's manifest reaches the expected class
 * for each entry point: the launcher activity, the call-screening service with its required
 * permission, and the phone-state and boot receivers. Each query is limited to the app's own
 * package, so components of other installed packages can't match. The two fields are read from the
 * Robolectric application when the test instance is created.
 */
package fr.vallavia.oblevio;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Android reaches each job's entry point through the manifest: launcher, call screening, phone-state and boot broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    private final String app = RuntimeEnvironment.getApplication().getPackageName();

    @Test
    public void entryPointsAreDeclared() throws Exception {
        // Only the first match is compared; an empty list makes get(0) throw, which fails the test
        // as well.
        List<ResolveInfo> launcher = packages.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app), 0);
        assertEquals("fr.vallavia.oblevio.ui.activities.StepsActivity", launcher.get(0).activityInfo.name);

        List<ResolveInfo> screening = packages.queryIntentServices(
                new Intent("android.telecom.CallScreeningService").setPackage(app), 0);
        ServiceInfo service = screening.get(0).serviceInfo;
        assertEquals("fr.vallavia.oblevio.services.MyCallScreeningService", service.name);
        // The service must be declared with exactly this permission; none or another one fails the
        // assert.
        assertEquals("android.permission.BIND_SCREENING_SERVICE", service.permission);

        assertEquals("fr.vallavia.oblevio.receivers.PhoneCallReceiver", packages.queryBroadcastReceivers(
                new Intent("android.intent.action.PHONE_STATE").setPackage(app), 0).get(0).activityInfo.name);
        assertEquals("fr.vallavia.oblevio.receivers.BootReceiver", packages.queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app), 0).get(0).activityInfo.name);
        // No assert is needed: getActivityInfo throws NameNotFoundException when MainActivity
        // isn't declared, and the throws clause lets that fail the test.
        packages.getActivityInfo(new ComponentName(app, "fr.vallavia.oblevio.ui.activities.MainActivity"), 0);
    }
}
