/*
 * Drives the settings tab and the settings screens under Robolectric. Each test checks what a
 * click stores in the app's shared preferences and which dialog or permission request the click
 * raises. The helpers follow one order: click a row or switch, then permit answers the pending
 * permission request as the system would, then answer presses a button on the dialog now showing.
 * Each step ends with idle, so the main looper runs the queued callbacks before any assert. After
 * each test the database singleton is closed and cleared.
 */
package fr.vallavia.oblevio.ui

import android.Manifest.permission as P
import android.app.Activity
import android.content.DialogInterface as DI
import android.app.Dialog
import android.content.Intent
import android.content.pm.PermissionInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.telephony.SubscriptionManager
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.ui.activities.MainActivity
import fr.vallavia.oblevio.ui.activities.settings.*
import fr.vallavia.oblevio.ui.fragments.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** The settings tab, the blocking options (questions, permissions) and the SIM cards screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A getter, so each test reads the application Robolectric builds for that test rather than
     * one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also read at call time, so MyApp.instance belongs to the current test's application.
     */
    private val settings get() = MyApp.instance.preferences

    @After
    fun tearDown() {
        // The instance is closed and then set to null, so the next test does not find this closed
        // database still in place.
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    /**
     * Runs every task queued on the main looper. Clicks post their effects there, so asserts are
     * meaningful only after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses [which] on the dialog showing. */
    private fun answer(which: Int) {
        // Takes the latest dialog only while it is showing. If none is showing, the cast on the
        // next line fails with an exception, so a dialog that was expected but never appeared
        // fails the test.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ((dialog as? android.app.AlertDialog)?.getButton(which) ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(which)).performClick()
        idle()
    }

    /**
     * True when no dialog was ever shown or when the latest one is dismissed.
     */
    private fun noDialog() = ShadowDialog.getLatestDialog()?.isShowing != true

    /**
     * setup() takes the activity through create, start and resume, so its binding and listeners
     * exist on return.
     */
    private fun blocking() = Robolectric.buildActivity(SettingsBlockingActivity::class.java).setup().get()

    /** Answers the last permission request as the system's screen does. */
    private fun permit(activity: Activity, granted: Boolean) {
        // The permission names the activity asked for in its last request, as Robolectric recorded
        // them.
        val names = shadowOf(activity).lastRequestedPermission.requestedPermissions
        // On a grant, the application shadow is updated too, so later permission checks agree with
        // the answer. A refusal grants nothing.
        if (granted) shadowOf(app).grantPermissions(*names)
        // One result per requested name, all the same. For example, two names refused give
        // [DENIED, DENIED].
        val results = IntArray(names.size) { if (granted) PERMISSION_GRANTED else PERMISSION_DENIED }
        // Delivers the answer to the activity's pending result, using the names and results extras
        // that the AndroidX permission contracts parse.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        idle()
    }

    @Test
    fun everySettingsEntryOpensItsScreen() {
        // Opens the main screen and switches the bottom navigation to the settings tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = R.id.navigation_settings
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The nav host's primary fragment is now the settings tab, and its binding holds the five
        // entry buttons.
        val b = (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).binding
        // Each button is paired with the activity class it must start. nextStartedActivity
        // consumes one intent per call, so each click is checked against its own intent.
        for ((button, screen) in listOf(b.blockingButton to SettingsBlockingActivity::class.java,
            b.simCardsButton to SettingsSimCardsActivity::class.java, b.filesButton to SettingsFilesActivity::class.java,
            b.dataButton to SettingsDataActivity::class.java, b.socialButton to SettingsSocialActivity::class.java)) {
            button.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun switchesWithoutAQuestionStoreAtOnce() {
        // Granted up front, so the dont_block_contacts row toggles without a permission request.
        shadowOf(app).grantPermissions(P.READ_CONTACTS)
        // Each key starts from the value listed, so its click moves it in the direction that, as
        // the noDialog assert shows, raises no question. For example, activate_blocking goes from
        // false to true.
        val stored = listOf("activate_blocking" to false, "block_private_numbers" to false, "block_unknown_phone_numbers" to true,
            "block_all_except_whitelist" to true, "block_foreign_phone_numbers" to true, "dont_block_contacts" to false, "notify_when_call_blocked" to true)
        // commit() writes synchronously, so the activity built on the next line reads these
        // values.
        settings.edit().apply { stored.forEach { (key, value) -> putBoolean(key, value) } }.commit()
        val b = blocking().binding
        val rows = listOf(b.llActivateBlocking, b.llBlockPrivatePhoneNumbers, b.llBlockUnknownPhoneNumbers,
            b.llBlockAllExceptWhitelist, b.llBlockForeignPhoneNumbers, b.llDontBlockContacts, b.llNotifyWhenCallBlocked)
        // rows and stored are in the same order, so zip pairs each row with its own key.
        for ((row, entry) in rows.zip(stored)) {
            val (key, before) = entry
            assertEquals(key, before, row.switch().isChecked)
            row.performClick()
            idle()
            // The old value is passed as the default, so a key that was never written fails the
            // assert instead of passing.
            assertEquals(key, !before, settings.getBoolean(key, before))
            assertTrue(key, noDialog())
        }
    }

    /** The switch of a settings row. */
    private fun android.view.ViewGroup.switch() = getChildAt(0) as CompoundButton

    @Test
    fun questionedSwitchesStoreOnOkAndRollBackOnCancel() {
        // Nothing is preset here; before is whatever state each switch shows when the screen
        // opens.
        val b = blocking().binding
        for ((key, row) in listOf("activate_blocking" to b.llActivateBlocking,
            "block_foreign_phone_numbers" to b.llBlockForeignPhoneNumbers, "block_all_except_whitelist" to b.llBlockAllExceptWhitelist)) {
            val before = row.switch().isChecked
            row.performClick()
            // The neutral button cancels: both the switch and the stored value keep before.
            answer(DI.BUTTON_NEUTRAL)
            assertEquals(key, listOf(before, before), listOf(row.switch().isChecked, settings.getBoolean(key, before)))
            row.performClick()
            // On the second click the positive button confirms, and both flip.
            answer(DI.BUTTON_POSITIVE)
            assertEquals(key, listOf(!before, !before), listOf(row.switch().isChecked, settings.getBoolean(key, before)))
        }
    }

    @Test
    fun keepingContactsOffNeedsReadContactsThenOk() {
        // With fresh preferences this row starts checked, as the assert shows.
        val activity = blocking()
        val row = activity.binding.llDontBlockContacts
        assertTrue(row.switch().isChecked)
        row.performClick()
        // Set before the refusal is delivered, so any rationale check made while handling it sees
        // true. With that, the refusal leaves no dialog showing.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(P.READ_CONTACTS, true)
        permit(activity, granted = false)
        // The refusal puts the switch back on, and the key stays true. The default of false makes
        // an unwritten key fail.
        assertTrue("refused: back on", row.switch().isChecked && settings.getBoolean("dont_block_contacts", false))
        assertTrue(noDialog())
        row.performClick()
        // After a grant, a confirmation dialog appears, and only its OK turns the option off.
        permit(activity, granted = true)
        answer(DI.BUTTON_POSITIVE)
        // Both values must be false. The default of true makes an unwritten key fail.
        assertFalse(row.switch().isChecked || settings.getBoolean("dont_block_contacts", true))
    }

    @Test
    fun unknownNumbersAndNotificationsFollowTheirPermission() {
        val activity = blocking()
        val unknown = activity.binding.llBlockUnknownPhoneNumbers
        unknown.performClick()
        permit(activity, granted = false)
        assertFalse("refused: back off", unknown.switch().isChecked || settings.getBoolean("block_unknown_phone_numbers", false))
        // After the refusal, a dialog is showing; its positive button opens the system's details
        // screen for this app.
        answer(DI.BUTTON_POSITIVE)
        val appSettings = shadowOf(activity).nextStartedActivity
        // Action and data are compared as one string: the details action, a space, then "package:"
        // followed by the app's package name.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:" + app.packageName, "${appSettings.action} ${appSettings.dataString}")
        unknown.performClick()
        // With the grant, a dialog follows, and its OK stores true.
        permit(activity, granted = true)
        answer(DI.BUTTON_POSITIVE)
        assertTrue(unknown.switch().isChecked && settings.getBoolean("block_unknown_phone_numbers", false))
        activity.binding.llNotifyWhenCallBlocked.performClick()
        // The notification row asks for its permission before it stores anything, so the key is
        // still false here.
        assertFalse("asked first", settings.getBoolean("notify_when_call_blocked", false))
        // Once granted, the value is stored without any dialog.
        permit(activity, granted = true)
        assertTrue(settings.getBoolean("notify_when_call_blocked", false))
    }

    @Test
    fun aSimSwitchTurnsBlockingOffOnThatSimAfterOk() {
        // Granted so the SIM screen stays open; the last test shows that without it the screen
        // closes.
        shadowOf(app).grantPermissions(P.READ_PHONE_STATE)
        // Registers one active subscription with id 7 in slot 0. The key deactivate_subscription_7
        // checked below is built from that id.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo())
        val activity = Robolectric.buildActivity(SettingsSimCardsActivity::class.java).setup().get()
        // Measures with exact specs (1 shl 30 is MeasureSpec.EXACTLY's mode bit) and lays out at
        // 1080×1920. The RecyclerView creates its child views only in a layout pass.
        val list = activity.binding.recyclerView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        val switch = list.getChildAt(0).findViewById<CompoundButton>(R.id.sEnable)
        // Pairs the switch state with its label, so one assert checks both.
        fun shown() = switch.isChecked to switch.text.toString()
        assertEquals(1, list.childCount)
        assertEquals(true to "Blocking enabled on this SIM card", shown())
        switch.performClick()
        // The negative button cancels: the switch turns back on and the key is not written at all.
        answer(DI.BUTTON_NEGATIVE)
        assertTrue("cancelled: back on", switch.isChecked && !settings.contains("deactivate_subscription_7"))
        switch.performClick()
        // The positive button stores true for subscription 7, and the label changes to disabled.
        answer(DI.BUTTON_POSITIVE)
        assertTrue(settings.getBoolean("deactivate_subscription_7", false))
        assertEquals(false to "Blocking disabled on this SIM card", shown())
        // Turning the switch back on asks nothing: idle alone completes it and stores false.
        switch.performClick()
        idle()
        assertFalse(settings.getBoolean("deactivate_subscription_7", true))
        assertEquals(true to "Blocking enabled on this SIM card", shown())
    }

    @Test
    fun theSimScreenClosesWithoutReadPhoneState() {
        // The device defines the permission; Robolectric does not
        shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply {
            // The permission is given a label, so the toast can name it: "Missing permission:
            // phone state".
            name = P.READ_PHONE_STATE; nonLocalizedLabel = "phone state" })
        // READ_PHONE_STATE is not granted in this test, so the screen finishes itself during
        // setup.
        val controller = Robolectric.buildActivity(SettingsSimCardsActivity::class.java).setup()
        idle()
        assertTrue(controller.get().isFinishing)
        assertEquals("Missing permission: phone state", ShadowToast.getTextOfLatestToast())
    }
}
