package callblock

import android.telecom.Call
import android.telecom.CallScreeningService
import app.callblock.CallBlocker

/** Answers the telecom framework for a screened call: always responds, rejecting a blocked call. */
class ScreeningCallBlocker(private val service: CallScreeningService, private val details: Call.Details) :
    CallBlocker(service) {

    override fun endCall() {
        // Disallowing and rejecting the call ends it as if it had been declined.
        service.respondToCall(
            details,
            CallScreeningService.CallResponse.Builder().setDisallowCall(true).setRejectCall(true).build()
        )
    }

    override fun allowCall() {
        // A default response lets the call through unchanged.
        service.respondToCall(details, CallScreeningService.CallResponse.Builder().build())
    }
}
