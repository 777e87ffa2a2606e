/*
 * Handles two actions sent from a notification about a phone number: unblocking the number, or
 * adding it to the whitelist with an optional name typed as an inline reply. The receiver reads
 * the number and notification id from the intent. It starts the matching job on a background
 * coroutine without waiting for it, then posts a short confirmation notification under the same
 * id. Intents with an unknown action, or with no number, produce no job and no notification.
 */
package fr.vallavia.oblevio.managers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import app.callblock.InsertBlockedNumberJob
import app.callblock.RemoveFromBlacklistJob
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.utils.CallerLookup

class CallManager {
    class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With no number the broadcast is ignored, and a missing id defaults to -1.
            val phoneNumber = intent.getStringExtra("fr.acme.oblevio.PHONE_NUMBER") ?: return
            val notificationId = intent.getIntExtra("fr.acme.oblevio.NOTIFICATION_ID", -1)
            val action = intent.action
            val countryCodes = CallerLookup.countryCodes

            val app = MyApp.instance
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val country = telephonyManager.simCountryIso.uppercase()
            // A name from the lookup is preferred over the raw number in the confirmation text.
            val userName = CallerLookup.lookup(phoneNumber, country)

            val text: String

            if (action == ACTION_UNBLOCK) {
                // The job runs on GlobalScope and is not awaited, so the confirmation may be shown
                // before the removal finishes.
                GlobalScope.launch(Dispatchers.IO) {
                    RemoveFromBlacklistJob(phoneNumber)
                }

                text = context.getString(
                    R.string.removed_from,
                    userName?.name ?: phoneNumber,
                    ContactType.BLACKLIST.getLabel(context, false)
                )
            } else if (action == ACTION_ADD_TO_WHITELIST) {
                // Holds the inline reply results, and is null when the intent carries none.
                val remoteInput: Bundle? = RemoteInput.getResultsFromIntent(intent)
                var result = remoteInput?.getCharSequence(ADD_TO_WHITELIST_INPUT_KEY)

                // An empty or whitespace-only reply such as "   " becomes null, so the job
                // receives no name.
                if (result != null && (result.isEmpty() || result.isBlank())) {
                    result = null
                }

                GlobalScope.launch(Dispatchers.IO) {
                    InsertBlockedNumberJob(phoneNumber, result)
                }

                text = context.getString(
                    R.string.added_to,
                    userName?.name ?: phoneNumber,
                    context.getString(R.string.whitelist)
                )
            } else {
                // Any other action stops here, with no job started and no notification.
                return
            }

            showNotification(notificationId, context, text)
        }

        companion object {
            private const val ACTION_UNBLOCK = "fr.acme.oblevio.unblock"
            private const val ACTION_ADD_TO_WHITELIST = "fr.acme.oblevio.add_to_whitelist"
            const val ADD_TO_WHITELIST_INPUT_KEY =
                "fr.acme.oblevio.add_to_whitelist_input_key"

            /**
             * Posting under the id from the intent replaces any notification already shown with
             * that id.
             */
            private fun showNotification(notificationId: Int, context: Context, text: String) {
                val builder =
                    NotificationCompat.Builder(context, "fr.acme.oblevio.call_blocked_channel")
                builder.setContentTitle(text)
                builder.setContentText(context.getString(R.string.notification_disappear))
                builder.setSmallIcon(R.drawable.ic_launcher_foreground)
                builder.setCategory(NotificationCompat.CATEGORY_EVENT)
                builder.setColor(context.getColor(R.color.app_background))
                builder.setColorized(true)
                // The confirmation removes itself after 10000 ms, that is 10 seconds.
                builder.setTimeoutAfter(10000)

                // Before Android 13 no runtime permission is needed; from 13 on, the notification
                // is posted only if POST_NOTIFICATIONS is granted, and is dropped otherwise.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    val notificationManager = NotificationManagerCompat.from(context)
                    notificationManager.notify(notificationId, builder.build())
                }
            }
        }
    }
}
