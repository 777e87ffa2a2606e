/*
 * Screens incoming calls. On creation it picks a callback-based SIM listener on Android 12 and
 * later, or a legacy one on older versions. If READ_PHONE_STATE is granted, it registers that
 * listener once per active subscription. Each screened call is handed to a ScreeningCallBlocker
 * with the counter and the caller's number, and then the listener is refreshed. onDestroy
 * unregisters it.
 */
package fr.vallavia.oblevio.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import callblock.ScreeningCallBlocker
import sim.SimCallbackListener
import sim.SimLegacyListener
import telephony.SimListenerManager
import java.util.concurrent.atomic.AtomicInteger

class MyCallScreeningService : CallScreeningService() {
    lateinit var simListenerManager: SimListenerManager
    /**
     * Starts at -1; its current value is passed to checkCall on each screened call.
     */
    val callCounter = AtomicInteger(-1)

    override fun onCreate() {
        super.onCreate()

        simListenerManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SimCallbackListener(this, this)
        } else {
            @Suppress("DEPRECATION")
            SimLegacyListener(this)
        }

        // Without the permission no subscription is registered, but simListenerManager is already
        // assigned, so onScreenCall and onDestroy still find it initialized.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val subscriptionManager =
                getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The list is null when no subscription is active
            subscriptionManager.activeSubscriptionInfoList?.forEach {
                val telManager =
                    telephonyManager.createForSubscriptionId(it.subscriptionId)
                simListenerManager.register(telManager, it.subscriptionId)
            }
        }
    }

    override fun onScreenCall(callDetails: Call.Details) {
        val callBlocker = ScreeningCallBlocker(this, callDetails)
        // The number is null when the call has no handle.
        val phone = callDetails.handle?.schemeSpecificPart
        callBlocker.checkCall(callCounter.get(), phone)
        // Refresh runs only after checkCall has been called.
        simListenerManager.refresh()
    }

    override fun onDestroy() {
        simListenerManager.unregister()
        super.onDestroy()
    }
}
