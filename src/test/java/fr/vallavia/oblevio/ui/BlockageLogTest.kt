/*
 * Drives MainActivity to the blockage-log tab and reads the log fragment's rows, counter and
 * search, then opens BlockageDetailsActivity from a row and checks its whitelist and blacklist
 * buttons. Data goes in through the repositories, or in one test through the call-screening
 * service. Because database work finishes on other threads, the settle helpers alternate idling
 * the main looper with short sleeps before views are read. The SIM country is set to fr before
 * each test, and the database singleton is closed and cleared after each one.
 */
package fr.vallavia.oblevio.ui

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.services.MyCallScreeningService
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import fr.vallavia.oblevio.ui.activities.MainActivity
import fr.vallavia.oblevio.ui.fragments.list.BlockageLogFragment
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.CallDetailsBuilder

/** The blockage-log tab as the main screen shows it, and the details of a blocked call opened from a row. */
@RunWith(RobolectricTestRunner::class)
class BlockageLogTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val blacklist get() = MyApp.instance.blacklistRepository
    private val whitelist get() = MyApp.instance.whitelistRepository

    @Before
    fun setUp() {
        // The details test expects a national-form number to come out as +33612345678 with France
        // as its location; this fr SIM country is the setting those expectations rely on.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
    }

    @After
    fun tearDown() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    /** Lets Room's threads and the main looper settle. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /** Waits (at most five seconds) until the details screen shown by [controller] differs from [old] and has set both buttons. */
    private fun settleDetails(controller: ActivityController<BlockageDetailsActivity>, old: BlockageDetailsActivity? = null) {
        // At most 500 rounds of 10 ms. When old is given, the loop also waits until
        // controller.get() returns another instance, which is why callers re-read controller.get()
        // afterwards. Running out of rounds is not an error; the final settle runs either way.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            val b = controller.get().binding
            // A button that is visible but has no click listener means the screen hasn't finished
            // deciding, so the loop keeps waiting.
            if (controller.get() !== old && listOf(b.fabAddToWhitelist, b.fabRemoveFromBlacklist).all { it.offered() || it.visibility == View.GONE }) break
            Thread.sleep(10)
        }
        settle()
    }

    /** In the closed menu (which keeps its buttons invisible until opened) and clickable. */
    private fun View.offered() = visibility != View.GONE && hasOnClickListeners()

    private fun openLog(): Pair<MainActivity, BlockageLogFragment> {
        // setup() runs create, start and resume; selecting the bottom-navigation item makes the
        // navigation host swap in the log fragment, which settle lets finish.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = R.id.navigation_blockage_log
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the destination on
        // screen; the cast fails if the tab didn't switch.
        return activity to host.childFragmentManager.primaryNavigationFragment as BlockageLogFragment
    }

    private fun BlockageLogFragment.rows(): List<View> {
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out at a fixed 1080 by 1920 pixels; rows that don't fit that height are not among the
        // children returned.
        val list: RecyclerView = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.number() = findViewById<TextView>(R.id.tvBlockagePhoneNumber).text.toString()
    private fun View.date() = findViewById<TextView>(R.id.tvBlockageDateTime).text.toString()

    @Test
    fun theLogListsBlockagesNewestFirstAndSearchNarrowsIt() {
        // Blockages are inserted two hours earlier, at this time, and one hour earlier, out of
        // order; the list must show them newest first as 10:30, 09:30, 08:30, with the null number
        // shown as Private number and the others spaced in groups.
        val now = DateTime(2024, 5, 17, 10, 30)
        runBlocking {
            MyApp.instance.blockageLogRepository.insert(Blockage("+33612345678", now.minusHours(2)))
            MyApp.instance.blockageLogRepository.insert(Blockage("+33798765432", now))
            MyApp.instance.blockageLogRepository.insert(Blockage(null, now.minusHours(1)))
        }
        val (_, log) = openLog()
        // The counter shows the number of rows currently listed.
        assertEquals("3", log.binding.numbersCounterText.text.toString())
        val rows = log.rows()
        assertEquals(listOf("+33 7 98 76 54 32", "Private number", "+33 6 12 34 56 78"), rows.map { it.number() })
        assertEquals(listOf("17/05/2024 10:30", "17/05/2024 09:30", "17/05/2024 08:30"), rows.map { it.date() })

        // The spaced query still finds +33612345678, whose stored form has no spaces, and the
        // counter drops to the filtered count; false sets the text without submitting it.
        log.binding.searchView.setQuery("6 12 34", false)
        settle()
        assertEquals("1", log.binding.numbersCounterText.text.toString())
        assertEquals(listOf("+33 6 12 34 56 78"), log.rows().map { it.number() })
    }

    @Test
    fun aTappedRowOpensItsBlockage() {
        runBlocking {
            // The private blockage is the newer one, so it becomes row 0 and is the row tapped
            // below.
            MyApp.instance.blockageLogRepository.insert(Blockage("+33612345678", DateTime().minusHours(1)))
            MyApp.instance.blockageLogRepository.insert(Blockage(null, DateTime()))
        }
        val (activity, log) = openLog()
        log.rows()[0].performClick()
        // Robolectric records the started intent instead of launching it, so the details activity
        // is then built by hand from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BlockageDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(BlockageDetailsActivity::class.java, intent).setup().get()
        settle()
        // A blockage without a number shows Private number and hides both buttons.
        assertEquals("Private number", details.binding.callerName.text.toString())
        assertEquals("a private call has nothing to add or remove", listOf(View.GONE, View.GONE),
            listOf(details.binding.fabAddToWhitelist.visibility, details.binding.fabRemoveFromBlacklist.visibility))
    }

    @Test
    fun eachDetailsButtonShowsOnlyInItsCaseAndDoesWhatItSays() {
        val number = "+33612345678"
        runBlocking { blacklist.insert(BlacklistEntry(number, null, NumberKind.PHONE_NUMBER)) }
        // a call in national form, blocked by the screening service, then opened from its row of the log
        Robolectric.buildService(MyCallScreeningService::class.java).create().get()
            .onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", "06 12 34 56 78", null)).build())
        // The screening service logged exactly one blockage, so single() finds one row; it fails
        // on none or several.
        val (activity, log) = openLog()
        log.rows().single().performClick()
        val controller: ActivityController<BlockageDetailsActivity> = Robolectric.buildActivity(
            BlockageDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        settleDetails(controller)
        var details = controller.get()
        // The call came in national form, so the details show it converted to +33612345678.
        assertEquals(number, details.binding.callerName.text.toString())
        assertEquals("France", details.binding.callerLocation.text.toString())
        // The number is in the blacklist and not in the whitelist, so both actions are offered at
        // first.
        assertTrue(details.binding.fabAddToWhitelist.offered() && details.binding.fabRemoveFromBlacklist.offered())

        // Adding to the whitelist hides its own button but keeps removal from the blacklist
        // offered; settleDetails waits for the new activity instance before reading it.
        details.binding.fabAddToWhitelist.performClick()
        settleDetails(controller, details)
        details = controller.get()
        assertTrue(runBlocking { whitelist.hasNumber(number) })
        assertEquals(View.GONE, details.binding.fabAddToWhitelist.visibility)
        assertTrue(details.binding.fabRemoveFromBlacklist.offered())

        // Removing from the blacklist hides that button and leaves the whitelist entry just added
        // in place.
        details.binding.fabRemoveFromBlacklist.performClick()
        settleDetails(controller, details)
        details = controller.get()
        assertFalse(runBlocking { blacklist.hasNumber(number) })
        assertTrue("the whitelist keeps the number", runBlocking { whitelist.hasNumber(number) })
        assertEquals(View.GONE, details.binding.fabRemoveFromBlacklist.visibility)
    }
}
