package app.callblock

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

class EndCallHandler(context: Context) : CallBlocker(context) {

    @Suppress("PrivateApi")
    public override fun endCall() {
        val app = context
        // API 28 and later use TelecomManager.endCall, and only when ANSWER_PHONE_CALLS is granted;
        // without it the call is silently left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(app, Manifest.permission.ANSWER_PHONE_CALLS)
                            == PackageManager.PERMISSION_GRANTED) {
                val tm = app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                tm.endCall()
            }
        } else {
            // Older versions reach the hidden endCall through reflection; any failure is only
            // logged, so the call may stay connected.
            try {
                val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val tmClass = Class.forName(tm.javaClass.name)
                val getITelephony = tmClass.getDeclaredMethod("getITelephony")
                getITelephony.isAccessible = true
                // A null ITelephony throws here and ends up in the catch below.
                val iTelephony = getITelephony.invoke(tm)!!
                val endCallMethod = Class.forName(iTelephony.javaClass.name).getDeclaredMethod("endCall")
                endCallMethod.isAccessible = true
                endCallMethod.invoke(iTelephony) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Allowing a call needs no action.
     */
    public override fun allowCall() {}

}
