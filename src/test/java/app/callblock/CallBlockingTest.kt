/*
 * Drives incoming calls through the app's real entry points under Robolectric: the screening
 * service, the phone-state and boot broadcasts, notification actions and RunningService. Tests
 * fill the lists through MyApp's repositories and set preferences with commit. Results are read
 * from the call response, the log counts, posted notifications or shadow state. setUp sets the SIM
 * country to fr, so national numbers such as 06 12 34 56 78 match entries stored as +33 numbers,
 * and it registers a fake contacts provider.
 */
package app.callblock

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.managers.CallManager
import fr.vallavia.oblevio.receivers.BootReceiver
import fr.vallavia.oblevio.receivers.PhoneCallReceiver
import fr.vallavia.oblevio.services.MyCallScreeningService
import fr.vallavia.oblevio.services.RunningService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowTelecomManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.util.ReflectionHelpers

/** Incoming calls reach the blocking decision through the screening service and the receivers, as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class CallBlockingTest {

    /**
     * These are getters, so each access reads MyApp.instance as it is at that moment.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val settings get() = MyApp.instance.preferences
    private val blacklist get() = MyApp.instance.blacklistRepository
    private val whitelist get() = MyApp.instance.whitelistRepository

    /** The phone's contacts: a number is one when the lookup's last path segment is listed. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Projection, selection and sort order are ignored. The cursor has one row when the last
         * path segment is listed and no rows otherwise.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_id")).apply { if (uri.lastPathSegment in NUMBERS) addRow(arrayOf(1)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * This is the only known contact. The tests dial it in national form as 0611111111.
             */
            val NUMBERS = setOf("+33611111111")
        }
    }

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
        // Registered under the contacts authority, so the app's contact lookups reach Contacts.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
    }

    @After
    fun closeDatabase() {
        // The database instance is static, so after each test it is closed and its field cleared.
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    /** Screens a call from [number] (null: private) to SIM [subscription]; true when it was rejected. */
    private fun screen(number: String?, subscription: Int = -1): Boolean {
        // A new service is built for every screening, and create runs its onCreate.
        val service = Robolectric.buildService(MyCallScreeningService::class.java).create().get()
        // -1 means no ringing SIM is known, the same value refresh writes. A real id lets per-SIM
        // settings apply.
        service.callCounter.set(subscription)
        val details: Call.Details = CallDetailsBuilder.newBuilder()
            .setHandle(number?.let { Uri.fromParts("tel", it, null) }).build()
        service.onScreenCall(details)
        val response: CallScreeningService.CallResponse =
            shadowOf(service).lastRespondToCallInput.get().callResponse
        // A rejected call must both disallow and reject. An allowed call has both set to false.
        assertEquals(response.disallowCall, response.rejectCall)
        return response.disallowCall
    }

    /**
     * commit writes synchronously, so the next screening reads the new value.
     */
    private fun set(key: String, value: Boolean) = settings.edit().putBoolean(key, value).commit()

    private fun blockages() = runBlocking { MyApp.instance.blockageLogRepository.count() }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 rounds, about 3 seconds in total. Each round drains the main looper before
        // checking the condition.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun eachMatchKindOfTheBlacklistRejectsLogsAndNotifies() {
        runBlocking {
            // One call below hits each match kind: the exact number, the prefix +3389, 666
            // anywhere in the number, and the country GB.
            blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER))
            blacklist.insert(BlacklistEntry("+3389", null, NumberKind.STARTS_WITH))
            blacklist.insert(BlacklistEntry("666", null, NumberKind.CONTAINS))
            blacklist.insert(BlacklistEntry("GB", null, NumberKind.COUNTRY))
        }
        set("notify_when_call_blocked", true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // 0899123456 becomes +33899123456, which starts with +3389. +44 numbers belong to GB. The
        // 01 number matches no entry and rings.
        assertTrue(screen("06 12 34 56 78"))
        assertTrue(screen("0899123456"))
        assertTrue(screen("+33170666000"))
        assertTrue(screen("+447400123456"))
        assertFalse(screen("0170123000"))
        // Four rejections give four log rows and four notifications, while the call log counts all
        // five screened calls.
        assertEquals(4, blockages())
        assertEquals(5, runBlocking { MyApp.instance.callLogRepository.count() })
        assertEquals(4, notifications().size)
        // The title shows the number in the form the caller gave it.
        assertTrue(notifications().any { it.extras.getString(Notification.EXTRA_TITLE) == "Call blocked: 06 12 34 56 78" })
    }

    @Test
    fun whitelistedAndUnknownNumbersRing() {
        runBlocking {
            // Every +336 number is blacklisted, but the whitelisted one below still rings.
            blacklist.insert(BlacklistEntry("+336", null, NumberKind.STARTS_WITH))
            whitelist.insert(WhitelistEntry("+33612345678", null, NumberKind.PHONE_NUMBER))
        }
        assertFalse(screen("0612345678"))
        assertTrue(screen("0687654321"))
        assertFalse(screen("0170123000"))
        assertEquals(1, blockages())
        // notify_when_call_blocked is not set here, so the rejection posts nothing.
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun eachSettingChangesTheDecision() {
        runBlocking { blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER)) }
        set("activate_blocking", false)
        // With the master switch off, even an exact blacklist match rings.
        assertFalse(screen("0612345678"))
        set("activate_blocking", true)
        set("deactivate_subscription_2", true)
        // The key matches the one the SIM switch stores. Only calls on subscription 2 are exempt,
        // so the same number on subscription 1 is still blocked.
        assertFalse(screen("0612345678", subscription = 2))
        assertTrue(screen("0612345678", subscription = 1))

        set("block_all_except_whitelist", true)
        // The number is on neither list, yet it is blocked.
        assertTrue(screen("0170123000"))
        set("block_all_except_whitelist", false)

        set("block_foreign_phone_numbers", true)
        // Against the SIM country fr, +44 is foreign and the national 01 number is not.
        assertTrue(screen("+447400123456"))
        assertFalse(screen("0170123000"))
        set("block_foreign_phone_numbers", false)

        // unknown numbers: only with the contacts readable; a contact rings
        set("block_unknown_phone_numbers", true)
        assertFalse(screen("0170123000"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertTrue(screen("0170123000"))
        assertFalse(screen("0611111111"))
        set("block_unknown_phone_numbers", false)

        // a blacklisted contact rings while contacts are protected
        runBlocking { blacklist.insert(BlacklistEntry("+33611111111", null, NumberKind.PHONE_NUMBER)) }
        assertFalse(screen("0611111111"))
        set("dont_block_contacts", false)
        // With dont_block_contacts off, the blacklist applies to contacts too. The check just
        // before ran without setting this key, so contacts were protected by default.
        assertTrue(screen("0611111111"))
    }

    @Test
    fun privateCallsFollowTheirSetting() {
        // The private call is rejected only once the setting is on, and that rejection gives the
        // one log row.
        assertFalse(screen(null))
        set("block_private_numbers", true)
        assertTrue(screen(null))
        assertEquals(1, blockages())
    }

    @Test
    fun notificationActionsUnblockAndWhitelist() {
        runBlocking { blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER)) }
        set("notify_when_call_blocked", true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the caller gives the national form; the actions act on the form the lists store
        assertTrue(screen("06 12 34 56 78"))
        val notification = notifications().single()
        // Unblock is the first action and add-to-whitelist the second.
        val (unblock, addToWhitelist) = notification.actions.map { it.actionIntent }

        val reply = Intent()
        // The typed name is added as RemoteInput results for the second action's inputs, the way a
        // reply typed in the notification arrives.
        RemoteInput.addResultsToIntent(
            NotificationCompat.getAction(notification, 1)!!.remoteInputs!!,
            reply, android.os.Bundle().apply { putCharSequence(CallManager.MyBroadcastReceiver.ADD_TO_WHITELIST_INPUT_KEY, "Ann") }
        )
        // Sending with a fill-in intent merges the reply extras into the action's intent.
        addToWhitelist.send(app, 0, reply)
        // The action finishes later, so the test polls until the number is stored.
        waitFor { runBlocking { whitelist.hasNumber("+33612345678") } }
        assertEquals("Ann", runBlocking { whitelist.loadContacts(listOf("+33612345678")).single().name })
        // The number is whitelisted now, so it rings even though it is still blacklisted.
        assertFalse(screen("06 12 34 56 78"))
        unblock.send()
        waitFor { runBlocking { !blacklist.hasNumber("+33612345678") } }
        // each confirmation takes the place of the blocked-call notification
        assertEquals("+33612345678 removed from Blacklist",
            notifications().single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** Counts the calls ended through TelecomManager. */
    @Implements(TelecomManager::class)
    class EndedCalls : ShadowTelecomManager() {
        /**
         * Counts each call instead of ending anything. The count is static so the test can reset
         * and read it.
         */
        @Implementation
        override fun endCall(): Boolean = true.also { count++ }
        companion object { var count = 0 }
    }

    @Test
    @Config(shadows = [EndedCalls::class])
    fun thePhoneStateBroadcastEndsABlacklistedCallAndBootIsHandled() {
        // Granted so that ending the call through TelecomManager is permitted.
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS)
        EndedCalls.count = 0
        runBlocking { blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER)) }
        // An explicit broadcast to PhoneCallReceiver with a ringing state and the national form of
        // the blacklisted number.
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setClass(app, PhoneCallReceiver::class.java)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "0612345678")
        )
        // Idling the looper runs the receiver before the log and the ended-call count are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, blockages())
        assertEquals(1, EndedCalls.count)

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // Boot must start RunningService.
        assertEquals(RunningService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aDestroyedScreeningServiceStopsListeningToTheSims() {
        val telephony = app.getSystemService(TelephonyManager::class.java)
        // Subscription 2 maps to the shadowed default manager, so setCallState on it reaches the
        // listener registered for subscription 2.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(2, telephony)
        shadowOf(app.getSystemService(SubscriptionManager::class.java))
            .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo())
        // Granted before create, when the service registers its SIM listeners.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val service = Robolectric.buildService(MyCallScreeningService::class.java).create().get()
        val ring = { shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING); shadowOf(Looper.getMainLooper()).idle() }
        ring()
        // getAndSet puts -1 back, so the second ring shows whether any listener still writes.
        assertEquals(2, service.callCounter.getAndSet(-1))
        // Robolectric's Service.onDestroy cannot take the screening service's shadow and throws after the service's own part
        runCatching { service.onDestroy() }
        ring()
        // The value is still -1 after the ring, so no listener wrote.
        assertEquals(-1, service.callCounter.get())
    }

    @Test
    fun onAndroid9EachCallIsCheckedOnceWithItsNumber() {
        // Forces SDK_INT to P so the receiver takes its Android 9 path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        runBlocking { blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER)) }
        set("block_private_numbers", true)
        // Android 9 sends each state twice, the first time without the number
        val (ringing, idle) = TelephonyManager.EXTRA_STATE_RINGING to TelephonyManager.EXTRA_STATE_IDLE
        // One call as broadcast: idle twice, ringing without a number, then ringing with it.
        // Sending it twice must give exactly two blockages, so the numberless ringing is not
        // blocked as private despite the setting.
        val call = listOf(idle to null, idle to null, ringing to null, ringing to "0612345678")
        for ((state, number) in call + call) app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setClass(app, PhoneCallReceiver::class.java)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, blockages())
    }

    @Test
    fun runningServiceOffersToActivateBlocking() {
        set("activate_blocking", false)
        val service = Robolectric.buildService(RunningService::class.java).create().get()
        // With blocking off, the service's foreground notification offers a single action.
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Blocking is currently deactivated", shown.extras.getString(Notification.EXTRA_TITLE))
        shown.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The default passed here is false, so a key the action never wrote makes the assertion
        // fail.
        assertTrue(settings.getBoolean("activate_blocking", false))
    }
}
