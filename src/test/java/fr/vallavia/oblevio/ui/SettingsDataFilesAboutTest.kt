/*
 * Checks three settings screens under Robolectric: importing a JSON file of numbers into either
 * list, clearing each table and recovering the blacklist on the data screen, and the about
 * screen's links, credits and rating. Work started by a click finishes off the main thread, so
 * tests pump the main looper with settle or settleUntil, and confirm dialogs with answerOk, before
 * reading repositories or toasts. The SIM country is set to fr before each test; after each one
 * the database singleton is closed and cleared and d4.e_2.testManager is set back to null.
 */
package fr.vallavia.oblevio.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.database.models.CallLogEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The files, data and about screens of the settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsDataFilesAboutTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val blacklist get() = MyApp.instance.blacklistRepository
    private val whitelist get() = MyApp.instance.whitelistRepository

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
    }

    @After
    fun tearDown() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
        d4.e_2.testManager = null
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** Lets the background work run until [done] holds (at most five seconds). */
    private fun settleUntil(done: () -> Boolean) {
        // done is checked after each idle and the loop stops at the first true, or after 500
        // rounds of 10 ms; if it never holds, the asserts that follow report the failure.
        for (i in 0 until 500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) break; Thread.sleep(10) }
        settle()
    }

    private fun answerOk() {
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun aChosenJsonFileIsAddedToTheChosenList() {
        // The file holds a national-form number, an international one and the word none; the toast
        // below expects 2 added, so the national form is stored as +33612345678 and the word is
        // not counted.
        val file = File(app.cacheDir, "numbers.json").apply { writeText("[\"06 12 34 56 78\",\n \"+33798765432\", \"none\"]") }
        val activity = Robolectric.buildActivity(SettingsFilesActivity::class.java).setup().get()
        // The same steps run for the whitelist button, then the blacklist button.
        for ((button, list) in listOf(activity.binding.importWhitelistButton to whitelist, activity.binding.importBlacklistButton to blacklist)) {
            button.performClick()
            // The button starts a chooser for a result; receiveResult then hands back the file's
            // URI as if a picker had returned it.
            val chooser = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The import reports through a toast, so its appearance marks the end of the
            // background work.
            settleUntil { ShadowToast.shownToastCount() > 0 }
            assertTrue(runBlocking { list.hasNumber("+33612345678") && list.hasNumber("+33798765432") })
            val name = if (list === whitelist) "Whitelist" else "Blacklist"
            assertEquals("2 numbers added to $name", ShadowToast.getTextOfLatestToast())
            // Only checked in the whitelist round: importing there must leave the blacklist
            // untouched.
            if (list === whitelist) assertFalse(runBlocking { blacklist.hasNumber("+33612345678") })
            // Resetting the toasts makes the next round's settleUntil wait for a new toast instead
            // of seeing this one.
            ShadowToast.reset()
        }
    }

    @Test
    fun eachClearEmptiesExactlyItsTable() {
        runBlocking {
            blacklist.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER))
            whitelist.insert(WhitelistEntry("+33698765432", null, NumberKind.PHONE_NUMBER))
            MyApp.instance.blockageLogRepository.insert(Blockage("+33612345678", DateTime()))
            MyApp.instance.callLogRepository.insert(CallLogEntry("+33698765432", DateTime()))
        }
        // Flags in button order: blacklist, whitelist, blockage log, call log.
        fun kept() = runBlocking {
            listOf(blacklist.hasNumber("+33612345678"), whitelist.hasNumber("+33698765432"),
                MyApp.instance.blockageLogRepository.count() > 0, MyApp.instance.callLogRepository.count() > 0)
        }
        val b = Robolectric.buildActivity(SettingsDataActivity::class.java).setup().get().binding
        b.clearBlacklistButton.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The neutral button serves as cancel here, and after it every table still holds its row.
        settle()
        assertEquals("cancel clears nothing", listOf(true, true, true, true), kept())

        val buttons = listOf(b.clearBlacklistButton, b.clearWhitelistButton, b.clearBlockageLogButton, b.clearCallLogButton)
        for ((i, button) in buttons.withIndex()) {
            button.performClick()
            answerOk()
            // List(4) { it > i } is the expected state after clearing button i: after i = 0 it is
            // [false, true, true, true], after i = 2 it is [false, false, false, true]. Each clear
            // empties only its own table, and the loading overlay is hidden again once it has
            // finished.
            assertEquals("after clear $i", List(4) { it > i }, kept())
            assertEquals(View.GONE, b.loadingLayout.visibility)
        }
    }

    @Test
    fun recoverReimportsTheBundledBlacklist() {
        val activity = Robolectric.buildActivity(SettingsDataActivity::class.java).setup().get()
        activity.binding.recoverBlacklistButton.performClick()
        answerOk()
        runBlocking {
            // After the confirmed recover these three numbers must be in the blacklist, with the
            // Blacklist updated toast shown.
            for (number in listOf("+33899123456", "+33899123457", "+33170666000")) assertTrue(number, blacklist.hasNumber(number))
        }
        assertEquals("Blacklist updated", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachAboutEntryFiresItsIntentOrSaysNoAppCanOpenIt() {
        val activity = Robolectric.buildActivity(SettingsSocialActivity::class.java).setup().get()
        val b = activity.binding
        b.policyButton.performClick()
        settle()
        // With no app resolving the intents, each button shows a toast and starts nothing, which
        // the null check below confirms.
        assertEquals("No web browser found", ShadowToast.getTextOfLatestToast())
        b.contactButton.performClick()
        settle()
        assertEquals("No mail app found", ShadowToast.getTextOfLatestToast())
        b.githubLinkButton.performClick()
        settle()
        assertEquals("No web browser found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val policy = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/oblevio/privacy"))
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).addCategory(Intent.CATEGORY_DEFAULT)
        for (intent in listOf(policy, mail, Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/")))) {
            // Registering a resolver for each intent makes the same clicks start activities; the
            // action, data and category must match what the buttons build, or resolution still
            // fails.
            shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "org.other"; name = "org.other.Main" }
            })
        }
        b.policyButton.performClick()
        assertEquals(policy.dataString, shadowOf(activity).nextStartedActivity.dataString)
        b.contactButton.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:contact@example.com", sent.dataString)
        b.githubLinkButton.performClick()
        val source = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, source.action)
        assertEquals("https://github.com/", source.dataString)
    }

    @Test
    fun creditsShowForAFrenchSim() {
        // Under the fr SIM set in setUp, the credit button is visible and its dialog lists two
        // credits.
        val b = Robolectric.buildActivity(SettingsSocialActivity::class.java).setup().get().binding
        assertEquals(View.VISIBLE, b.creditButton.visibility)
        b.creditButton.performClick()
        settle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.rvCredit).adapter!!.itemCount)
    }

    /** Play review's fake, remembering the flows it launched. */
    class RecordingReviewManager(context: Context) : FakeReviewManager(context) {
        var launched = 0
        /**
         * The count goes up only after the fake's flow has been launched and returned its task.
         */
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> = super.launchReviewFlow(activity, info).also { launched++ }
    }

    @Test
    fun rateStartsTheReviewFlow() {
        val reviews = RecordingReviewManager(app)
        d4.e_2.testManager = reviews
        val activity = Robolectric.buildActivity(SettingsSocialActivity::class.java).setup().get()
        activity.binding.rateButton.performClick()
        settle()
        // One click launches exactly one review flow.
        assertEquals(1, reviews.launched)
    }
}
