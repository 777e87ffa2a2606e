/*
 * Screens an incoming call: checkCall runs blockReason on the IO dispatcher, then calls exactly
 * one of the subclass's allowCall or endCall, which carry out the decision. blockReason reads
 * CallerLookup's view of the number, the app's preferences and the phone's contacts afresh on
 * every call. A blocked call then goes to InsertHistoryJob and, when notify_when_call_blocked is
 * on, to a notification whose actions are broadcasts to CallManager.MyBroadcastReceiver.
 */
package app.callblock

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import app.utils.CallerInfo
import app.utils.CallerLookup
import app.utils.IdGenerator
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.managers.CallManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Decides whether an incoming call is blocked, from the whitelist, the blacklist and the blocking settings.
 * Every call with a number is recorded in the call log; a blocked one is ended, logged and, when the setting
 * asks for it, notified with Unblock and Add to whitelist actions.
 */
abstract class CallBlocker(val context: Context) {
    val blacklist = MyApp.instance.blacklistRepository
    val whitelist = MyApp.instance.whitelistRepository
    val callLog = MyApp.instance.callLogRepository

    /** Ends (rejects) the call. */
    abstract fun endCall()

    /** Lets the call ring. */
    abstract fun allowCall()

    /** Screens a call to the SIM [subscriptionId] (-1: unknown) from [number] (null or empty: private). */
    fun checkCall(subscriptionId: Int, number: String?) {
        // runBlocking holds this thread until the lookup and database checks finish, so the
        // decision is taken before checkCall returns.
        val (reason, stored) = runBlocking(Dispatchers.IO) { blockReason(subscriptionId, number) }
        if (reason == NONE) {
            allowCall()
            return
        }
        endCall()
        runBlocking(Dispatchers.IO) { InsertHistoryJob(stored.orEmpty()) }
        // Only a BLACKLISTED reason is flagged, and that flag decides whether the notification
        // offers Unblock.
        if (settings().getBoolean("notify_when_call_blocked", false)) notifyBlocked(number, stored, reason == BLACKLISTED)
    }

    private fun settings(): SharedPreferences = MyApp.instance.preferences

    /** Why the call is blocked, and its number as the lists store it (a private call's stays as given). */
    private suspend fun blockReason(subscriptionId: Int, number: String?): Pair<Int, String?> {
        val settings = settings()
        // Upper-cased so it matches libphonenumber's region codes, for example "fr" becomes "FR",
        // both when parsing and in the foreign-number rule.
        val simCountry = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .simCountryIso.uppercase(Locale.ROOT)
        // caller is null only for a null or blank number; a number libphonenumber cannot read
        // still gets a CallerInfo with the raw number in every text field and an empty region, so
        // it reaches the later rules as given and never counts as foreign.
        val caller = if (number.isNullOrBlank()) null else CallerLookup.lookup(number, simCountry)
            ?: CallerInfo(number, number, number, number, number, number, "", "")
        // Runs before any blocking setting is checked, so calls with a number are recorded even
        // when blocking is off.
        if (caller != null) InsertCallLogJob(this, caller)
        // The first true branch wins, so order is precedence: master switch, per-SIM switch,
        // private calls, then FetchOtherRecordJob and contacts, which let a call ring before
        // FetchRecordJob or the broad settings can end it. Example: with dont_block_contacts on, a
        // contact that FetchRecordJob matches still rings.
        return when {
            !settings.getBoolean("activate_blocking", true) -> NONE
            settings.getBoolean("deactivate_subscription_$subscriptionId", false) -> NONE
            // A private call is decided here by block_private_numbers alone; no list or contact
            // rule is consulted.
            caller == null -> if (settings.getBoolean("block_private_numbers", false)) OTHER else NONE
            FetchOtherRecordJob(this, caller) -> NONE
            settings.getBoolean("dont_block_contacts", true) && isContact(caller.number) -> NONE
            FetchRecordJob(this, caller) -> BLACKLISTED
            settings.getBoolean("block_all_except_whitelist", false) -> OTHER
            // canReadContacts is required because isContact answers false without the permission,
            // which would make every caller unknown.
            settings.getBoolean("block_unknown_phone_numbers", false) && canReadContacts() &&
                !isContact(caller.number) -> OTHER
            // A caller with an empty region is never foreign. Example: SIM "FR" and a +44 caller,
            // whose region is "GB", gives OTHER when the setting is on.
            settings.getBoolean("block_foreign_phone_numbers", false) && caller.region.isNotEmpty() &&
                caller.region != simCountry -> OTHER
            else -> NONE
        } to (caller?.number ?: number)
    }

    private fun canReadContacts() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /** Whether the phone's contacts hold [number] (never, without READ_CONTACTS). */
    private fun isContact(number: String): Boolean {
        if (!canReadContacts()) return false
        // Uri.encode keeps characters such as + and # from breaking the lookup path.
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)
            ?.use { it.moveToFirst() } ?: false
    }

    /** Shows the call from [given] as blocked; its actions carry [number], the form the lists store. */
    private fun notifyBlocked(given: String?, number: String?, blacklisted: Boolean) {
        // From API 33, without POST_NOTIFICATIONS nothing is shown; the call has already been
        // ended and logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        createChannel(context)
        val id = IdGenerator.counter.incrementAndGet()
        val caller = given?.takeIf { it.isNotBlank() } ?: context.getString(R.string.private_call)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.call_blocked, caller))
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setColor(context.getColor(R.color.app_background))
            .setAutoCancel(true)
        // A private call gets no actions, as there is no number to unblock or whitelist.
        if (!number.isNullOrBlank()) {
            if (blacklisted) {
                builder.addAction(0, context.getString(R.string.unblock), action(ACTION_UNBLOCK, number, id))
            }
            val input = RemoteInput.Builder(CallManager.MyBroadcastReceiver.ADD_TO_WHITELIST_INPUT_KEY)
                .setLabel(context.getString(R.string.whitelist_name)).build()
            builder.addAction(
                NotificationCompat.Action.Builder(
                    0, context.getString(R.string.add_to_whitelist), action(ACTION_ADD_TO_WHITELIST, number, id)
                ).addRemoteInput(input).build()
            )
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /**
     * Each PendingIntent takes its own request code from the shared counter, because Android
     * treats intents that differ only in extras as one PendingIntent, and FLAG_UPDATE_CURRENT
     * would then overwrite the number in earlier notifications' actions. Example: with the counter
     * at 4, the notification gets 5, Unblock 6 and Add to whitelist 7.
     */
    private fun action(action: String, number: String, notificationId: Int): PendingIntent {
        val intent = Intent(context, CallManager.MyBroadcastReceiver::class.java).setAction(action)
            .putExtra("fr.acme.oblevio.PHONE_NUMBER", number)
            .putExtra("fr.acme.oblevio.NOTIFICATION_ID", notificationId)
        // Mutable: the Add to whitelist reply carries the name the user types.
        return PendingIntent.getBroadcast(
            context, IdGenerator.counter.incrementAndGet(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    companion object {
        private const val NONE = 0
        private const val BLACKLISTED = 1
        private const val OTHER = 2
        const val CHANNEL_ID = "fr.acme.oblevio.call_blocked_channel"
        private const val ACTION_UNBLOCK = "fr.acme.oblevio.unblock"
        private const val ACTION_ADD_TO_WHITELIST = "fr.acme.oblevio.add_to_whitelist"

        /** The channel of the blocked-call notifications and of their confirmations. */
        fun createChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID, context.getString(R.string.call_blocked_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }
    }
}
