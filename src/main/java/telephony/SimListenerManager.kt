package telephony

import android.telephony.TelephonyManager

/** Listens to the call state of each SIM, so that the screening service knows which subscription rings. */
interface SimListenerManager {
    /** Starts listening to [telephonyManager], the manager of subscription [subscriptionId]. */
    fun register(telephonyManager: TelephonyManager, subscriptionId: Int)

    /** Called after a call was screened: forgets the ringing subscription. */
    fun refresh()

    /** Stops listening to every SIM registered. */
    fun unregister()
}
