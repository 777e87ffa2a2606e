/*
 * Runs the app's start under Robolectric: the first-run steps of StepsActivity, then
 * MainActivity's tabs, ad loading, the offer to import the bundled blacklist, and the rate prompt.
 * Each test builds its activities itself and steers them through granted permissions, the
 * call-screening role and stored preferences, idling the main looper before asserting. setUp sets
 * a SIM country and resets UserMessagingPlatform. tearDown clears the database singleton and
 * d4.e_2.testManager, so neither carries over into the next test.
 */
package fr.vallavia.oblevio.ui

import android.Manifest
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.android.ump.UserMessagingPlatform
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.ui.activities.MainActivity
import fr.vallavia.oblevio.ui.activities.StepsActivity
import fr.vallavia.oblevio.ui.fragments.list.BlacklistFragment
import fr.vallavia.oblevio.ui.fragments.list.BlockageLogFragment
import fr.vallavia.oblevio.ui.fragments.list.WhitelistFragment
import fr.vallavia.oblevio.ui.fragments.settings.SettingsFragment
import intro.DefaultAppStepFragment
import intro.PermissionStepFragment
import intro.PrivacyStepFragment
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
import java.io.File
import java.nio.file.Files

/** The start: the first-run steps, then the main screen with its tabs, ads, bundled blacklist and rate prompt. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = MyApp.instance.preferences

    @Before
    fun setUp() {
        // The SIM country is set before any activity starts, for code that reads it.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
        // Reset, so a consent answer given in one test is not present in the next.
        UserMessagingPlatform.reset()
    }

    @After
    fun tearDown() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
        // Cleared, so the FakeReviewManager assigned in the rate test is not seen by later tests.
        d4.e_2.testManager = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The step fragment currently in the container, or null when none is shown.
     */
    private fun StepsActivity.shownStep(): Fragment? = supportFragmentManager.findFragmentById(R.id.stepFragmentContainer)

    /**
     * Both runtime permissions plus the call-screening role, which the steps test below requires
     * before moving on.
     */
    private fun grantEverything() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
    }

    @Test
    fun aNewUserGoesThroughEachStepToTheMainScreen() {
        val steps = Robolectric.buildActivity(StepsActivity::class.java).setup().get()
        idle()
        assertTrue(steps.shownStep() is PrivacyStepFragment)
        // The privacy step's Next records the introduction as shown and then moves to the
        // permission step.
        steps.binding.validStepButton.performClick()
        idle()
        assertTrue(settings.getBoolean("introduction_already_showed", false))
        assertTrue(steps.shownStep() is PermissionStepFragment)

        // With nothing granted, Next leaves the permission step in place.
        steps.binding.validStepButton.performClick()
        idle()
        assertTrue("no Next without the permissions", steps.shownStep() is PermissionStepFragment)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS)
        steps.binding.validStepButton.performClick()
        idle()
        assertTrue(steps.shownStep() is DefaultAppStepFragment)

        steps.binding.validStepButton.performClick()
        idle()
        // The takeIf keeps only a start of MainActivity, so null means the main screen was not
        // started, whatever else was.
        assertNull("no Next without the call-screening role", shadowOf(steps).nextStartedActivity?.component?.className
            ?.takeIf { it == MainActivity::class.java.name })
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        steps.binding.validStepButton.performClick()
        idle()
        // With the role held, Next starts MainActivity and finishes the steps screen.
        assertEquals(MainActivity::class.java.name, shadowOf(steps).nextStartedActivity.component!!.className)
        assertTrue(steps.isFinishing)
    }

    @Test
    fun systemBackWalksTheStepsBackThenLeaves() {
        val steps = Robolectric.buildActivity(StepsActivity::class.java).setup().get()
        // Moves first to step 1, so there is a step to go back from.
        steps.binding.validStepButton.performClick()
        idle()
        // The first back returns to step 0, where the previous button is hidden.
        steps.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, steps.currentStep)
        assertEquals(View.GONE, steps.binding.previousStepButton.visibility)
        // A second back at step 0 leaves: the activity finishes with the privacy step still shown.
        steps.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(steps.shownStep() is PrivacyStepFragment && steps.isFinishing)
    }

    @Test
    fun aReadyUserLandsOnTheMainScreen() {
        // With the introduction flag set and everything granted, setup alone forwards to
        // MainActivity, with no click.
        settings.edit().putBoolean("introduction_already_showed", true).commit()
        grantEverything()
        val steps = Robolectric.buildActivity(StepsActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(steps).nextStartedActivity.component!!.className)
        assertTrue(steps.isFinishing)
    }

    /**
     * Runs the lifecycle through resume and returns the controller, so tests can pause, resume or
     * destroy it later.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun eachTabOpensItsFragment() {
        val activity = main().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bnvMenu)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // mapOf keeps insertion order, so the tabs are visited in the order written.
        val tabs = mapOf(
            R.id.navigation_whitelist to WhitelistFragment::class.java,
            R.id.navigation_blockage_log to BlockageLogFragment::class.java,
            R.id.navigation_settings to SettingsFragment::class.java,
            R.id.navigation_blacklist to BlacklistFragment::class.java,
        )
        for ((tab, fragment) in tabs) {
            navigation.selectedItemId = tab
            idle()
            assertEquals(fragment, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }
    }

    @Test
    fun adsLoadOnlyOnceConsentAllowsThem() {
        val controller = main()
        val ad = controller.get().findViewById<AdView>(R.id.avGoogle)
        // No ad request is made before the consent form is answered.
        assertEquals(0, ad.loadedRequests)
        // Answering consent loads exactly one request and makes the ad visible.
        UserMessagingPlatform.answerConsentForm()
        assertEquals(1, ad.loadedRequests)
        assertEquals(View.VISIBLE, ad.visibility)
        // A pause followed by a resume must leave the ad running.
        controller.pause().resume()
        assertFalse(ad.isPaused)
        // Pausing and destroying the activity reaches the ad as well.
        controller.pause().destroy()
        assertTrue(ad.isPaused && ad.isDestroyed)
    }

    @Test
    fun aChangedBundledBlacklistIsOfferedAndImported() {
        // On the first start there is no stored size, so resuming records the bundled file's size
        // without asking.
        main().pause().resume()
        assertNull("the first size is only recorded", ShadowAlertDialog.getLatestAlertDialog())
        // A stored size of 1 differs from the bundled file's size, so the next MainActivity offers
        // the import.
        settings.edit().putLong("last_asset_file_size", 1).commit()
        main()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The import finishes off the main thread. Up to 50 rounds of idle plus a 10 ms sleep give
        // it about half a second.
        repeat(50) { idle(); Thread.sleep(10) }
        runBlocking {
            assertTrue(MyApp.instance.blacklistRepository.hasNumber("+33899123456"))
            assertTrue(MyApp.instance.blacklistRepository.hasNumber("+33899123457"))
        }
    }

    @Test
    fun resumingClosesTheBundledBlacklist() {
        val controller = main()
        // descriptors on the app's package; Robolectric's asset manager itself keeps one per opening
        val open = { File("/proc/self/fd").listFiles()!!.count {
            runCatching { Files.readSymbolicLink(it.toPath()).endsWith("resources.ap_") }.getOrDefault(false) } }
        val before = open()
        repeat(10) { controller.pause().resume() }
        // Ten resumes add about ten descriptors from Robolectric itself. A further one per resume
        // from the app would give about twenty, so the bound of 15 separates the two cases.
        assertTrue(open() - before < 15)
    }

    @Test
    fun theRatePromptNeedsFiveBlockedCallsAndAWeek() {
        val blockages = MyApp.instance.blockageLogRepository
        // Four blocked calls, one short of the five the prompt needs.
        runBlocking { repeat(4) { blockages.insert(Blockage("+33612345678", DateTime())) } }
        main()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // A fifth blocked call, but the last ask was 3 days ago, under a week, so still no prompt.
        runBlocking { blockages.insert(Blockage("+33612345678", DateTime())) }
        settings.edit().putLong("last_datetime_asked_review", DateTime().minusDays(3).millis).commit()
        main()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // An ask 9 days ago is over a week, which together with five blocked calls brings the
        // prompt.
        settings.edit().putLong("last_datetime_asked_review", DateTime().minusDays(9).millis).commit()
        // Assigned before main(), so the activity built next can use the fake review manager.
        d4.e_2.testManager = FakeReviewManager(app)
        val activity = main().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The time stored before OK; the review flow must replace it with a later one.
        val before = settings.getLong("last_datetime_asked_review", 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(50) { idle(); Thread.sleep(10) }
        assertTrue(settings.getLong("last_datetime_asked_review", 0) > before)
        assertFalse(activity.isFinishing)
    }
}
