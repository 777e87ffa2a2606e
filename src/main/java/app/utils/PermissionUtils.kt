package app.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import fr.vallavia.oblevio.MyApp

/** The runtime permissions the app needs, and whether the first-run steps are all done. */
object PermissionUtils {
    /** Asked on the permissions step: the phone state (screening), the contacts and, below API 29, the foreground service. */
    @JvmField
    val permissions: Collection<String> = listOfNotNull(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CONTACTS,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.FOREGROUND_SERVICE else null
    )

    /**
     * True for an empty argument list. False as soon as one permission is missing.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The privacy policy is accepted, the permissions are granted and, from API 29, the app screens calls. */
    @JvmStatic
    fun isReady(context: Context): Boolean =
        MyApp.instance.preferences.getBoolean("introduction_already_showed", false) &&
            hasPermissions(context, *permissions.toTypedArray()) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || AppUtils.isRoleHeld(context))

    /**
     * Blocked: asked before (the app stores the permission's name once it asked) and Android no longer shows
     * the request, so only the app's settings can grant it.
     */
    @JvmStatic
    fun checkPermission(activity: Activity, permission: String): PermissionStatus = when {
        // Granted is checked first, so a permission granted after being blocked reads as granted.
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
            PermissionStatus.PERMISSION_GRANTED
        // Before the first request the stored flag is false. A permission never asked counts as
        // denied, even though Android shows no rationale yet.
        MyApp.instance.preferences.getBoolean(permission, false) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> PermissionStatus.PERMISSION_BLOCKED
        else -> PermissionStatus.PERMISSION_DENIED
    }
}
