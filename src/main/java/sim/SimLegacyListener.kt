/*
 * Does the same subscription tracking as the API 31 variant, through the deprecated
 * PhoneStateListener. Each listener writes its subscription id into the service's callCounter when
 * its SIM rings. unregister stops each listener by listening again with LISTEN_NONE on its own
 * manager. refresh resets the counter to -1.
 */
package sim

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import fr.vallavia.oblevio.services.MyCallScreeningService
import telephony.SimListenerManager

/** Before API 31: a phone-state listener per SIM that writes the ringing subscription into the service's counter. */
@Suppress("DEPRECATION")
class SimLegacyListener(private val service: MyCallScreeningService) : SimListenerManager {
    private val listeners = mutableListOf<Pair<TelephonyManager, PhoneStateListener>>()

    override fun register(telephonyManager: TelephonyManager, subscriptionId: Int) {
        telephonyManager.listen(object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                // Only the ringing state writes. Idle and off-hook leave the value as it is, so
                // the counter holds the last subscription that rang until refresh.
                if (state == TelephonyManager.CALL_STATE_RINGING) service.callCounter.set(subscriptionId)
            }
        }.also { listeners.add(telephonyManager to it) }, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun unregister() {
        // Passing LISTEN_NONE to the same manager is how a PhoneStateListener is stopped.
        listeners.forEach { (manager, listener) -> manager.listen(listener, PhoneStateListener.LISTEN_NONE) }
        listeners.clear()
    }

    override fun refresh() {
        service.callCounter.set(-1)
    }
}
