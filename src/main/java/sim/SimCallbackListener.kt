/*
 * Tracks which SIM subscription is ringing, on API 31 and later. Each call to register attaches a
 * TelephonyCallback to that subscription's TelephonyManager, and the callback writes its
 * subscription id into the service's callCounter when the state becomes ringing. The stored pairs
 * let unregister detach each callback from the manager it was registered on. refresh resets the
 * counter to -1.
 */
package sim

import android.content.Context
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import fr.vallavia.oblevio.services.MyCallScreeningService
import telephony.SimListenerManager

/** API 31+: a call-state callback per SIM that writes the ringing subscription into the service's counter. */
@RequiresApi(Build.VERSION_CODES.S)
class SimCallbackListener(private val context: Context, private val service: MyCallScreeningService) :
    SimListenerManager {
    /**
     * Each callback is kept with its manager, because unregistering has to go through that same
     * manager.
     */
    private val callbacks = mutableListOf<Pair<TelephonyManager, Callback>>()

    override fun register(telephonyManager: TelephonyManager, subscriptionId: Int) {
        // Callbacks run on the main executor. The pair is recorded through also before the
        // registration call returns.
        telephonyManager.registerTelephonyCallback(context.mainExecutor, Callback(subscriptionId).also { callbacks.add(telephonyManager to it) })
    }

    override fun unregister() {
        callbacks.forEach { (manager, callback) -> manager.unregisterTelephonyCallback(callback) }
        // Clearing the list makes a second unregister do nothing and lets register start over.
        callbacks.clear()
    }

    override fun refresh() {
        service.callCounter.set(-1)
    }

    private inner class Callback(private val subscriptionId: Int) : TelephonyCallback(),
        TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            if (state == TelephonyManager.CALL_STATE_RINGING) service.callCounter.set(subscriptionId)
        }
    }
}
