/*
 * Robolectric tests drive MainActivity's two list tabs and check what the user sees and what the
 * repositories hold. setUp seeds three blacklist entries and one whitelist entry, then builds the
 * activity, so every test starts on the blacklist tab with three rows. tearDown closes the
 * database singleton and clears it so the next test does not reuse it. tab() finds the shown
 * FilterFragment, and rows() waits until that fragment's counter and adapter agree before tests
 * act on rows or read started intents.
 */
package oblevio.ui.filter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.LogViewHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.ImportType
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import fr.vallavia.oblevio.ui.activities.EnterActivity
import fr.vallavia.oblevio.ui.activities.ImportActivity
import fr.vallavia.oblevio.ui.activities.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The blacklist and whitelist tabs as the main screen shows them: list, count, search, filter, swipe, details, add. */
@RunWith(RobolectricTestRunner::class)
class ListTabsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val blacklist get() = MyApp.instance.blacklistRepository
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The SIM country is set before the activity is built, and the first test expects
        // +33612345678 to be shown as "06 12 34 56 78".
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
        // runBlocking makes every insert finish before the activity starts, so the tab's first
        // load already sees all four entries.
        runBlocking {
            blacklist.insert(BlacklistEntry("+33612345678", "Spam", NumberKind.PHONE_NUMBER))
            blacklist.insert(BlacklistEntry("+3389", null, NumberKind.STARTS_WITH))
            blacklist.insert(BlacklistEntry("GB", null, NumberKind.COUNTRY))
            MyApp.instance.whitelistRepository.insert(WhitelistEntry("+33700000000", "Mum", NumberKind.PHONE_NUMBER))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Clearing the field as well as closing it keeps the next test from getting back a closed
        // database.
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    /**
     * The nav host's primary navigation fragment is the one for the selected bottom-bar item; the
     * cast throws if that is not a FilterFragment.
     */
    private fun tab(): FilterFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as FilterFragment
    }

    /** Idles until the shown tab lists [count] rows, then gives its view holders. */
    private fun rows(count: Int): List<RecyclerView.ViewHolder> {
        val binding = tab().binding
        // Each pass runs queued main-looper work and then sleeps 10 ms, which gives work on other
        // threads time to post its results; 300 passes allow about three seconds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = binding.rvContact
            // Both the counter text and the adapter size must match, so a stale counter or an
            // unfilled adapter keeps the loop waiting.
            if (binding.tvNumbersCounter.text.toString() == "$count" && list.adapter?.itemCount == count) {
                // Without a measure and layout the RecyclerView binds no rows, and
                // findViewHolderForAdapterPosition would return null.
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                return (0 until count).map { list.findViewHolderForAdapterPosition(it)!! }
            }
            Thread.sleep(10)
        }
        throw AssertionError("count ${binding.tvNumbersCounter.text}, expected $count")
    }

    private fun showWhitelist() {
        // Selecting the item only queues the tab switch; idling the looper runs it, so tab() then
        // returns the whitelist fragment.
        activity.findViewById<BottomNavigationView>(R.id.bnvMenu).selectedItemId = R.id.navigation_whitelist
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first and collects each TextView's text; any other leaf view adds
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun eachListShowsItsEntriesAndCount() {
        val shown = rows(3).flatMap { it.itemView.texts() }
        // The COUNTRY entry "GB" is expected to show with its country name "United Kingdom" as
        // well.
        assertTrue(shown.containsAll(listOf("06 12 34 56 78", "Spam", "+3389", "GB", "United Kingdom")))
        showWhitelist()
        assertEquals(ContactType.WHITELIST, tab().contactType)
        assertTrue(rows(1)[0].itemView.texts().contains("Mum"))
    }

    @Test
    fun typingAndUntickingAKindNarrowTheList() {
        rows(3)
        // "338" appears only in "+3389"; "+33612345678" continues with "336", and "GB" has no
        // digits, so one row stays.
        tab().binding.svContact.setQuery("338", false)
        rows(1)
        tab().binding.svContact.setQuery("", false)
        rows(3)
        // The menu item is a fake, so the fragment's handler is called directly; the COUNTRY entry
        // GB must then drop out and leave two rows.
        tab().onContextItemSelected(RoboMenuItem(R.id.iCountry).apply { isCheckable = true; isChecked = true })
        assertTrue(rows(2).none { it.itemView.texts().contains("GB") })
    }

    @Test
    fun aSwipeDeletesAndUndoRestores() {
        val list = tab().binding.rvContact
        // ItemTouchHelper attaches itself as an item decoration, so this finds it without keeping
        // a reference to it.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // The callback is private, so reflection reads it and calls onSwiped directly instead of
        // faking a drag gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(rows(3).first { it.itemView.texts().contains("Spam") }, ItemTouchHelper.START)
        rows(2)
        runBlocking { assertFalse(blacklist.hasNumber("+33612345678")) }
        // The undo button is the action view of the Snackbar that the swipe shows in the
        // activity's window.
        val undo = activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        undo.performClick()
        rows(3)
        runBlocking { assertTrue(blacklist.hasNumber("+33612345678")) }
    }

    @Test
    fun tappingARowOpensItsDetails() {
        // The LogViewHolder cast gives access to the bound entry, which supplies the id the intent
        // must carry.
        val row = rows(3).first { it.itemView.texts().contains("Spam") } as LogViewHolder
        row.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("+33612345678", row.item.number)
        // The default of -1 makes a missing extra fail instead of matching by chance.
        assertEquals(row.item.id, intent.getLongExtra("fr.vallavia.oblevio.CONTACT_ID", -1))
        assertEquals(ContactType.BLACKLIST, intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE"))
    }

    @Test
    fun eachButtonStartsItsScreenForThisList() {
        // Running on the whitelist makes the intents prove they carry the tab's own type.
        showWhitelist()
        rows(1)
        val binding = tab().binding
        binding.fabEnter.performClick()
        var intent = shadowOf(activity).nextStartedActivity
        assertEquals(EnterActivity::class.java.name, intent.component!!.className)
        assertEquals(ContactType.WHITELIST, intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE"))

        binding.fabCallLog.performClick()
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, intent.component!!.className)
        assertEquals(ContactType.WHITELIST, intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE"))
        assertEquals(ImportType.CALL_LOG, intent.getSerializableExtra("fr.vallavia.oblevio.IMPORT_TYPE"))

        // The contacts button asks for READ_CONTACTS first. The test grants it and passes the
        // result back, and only then expects ImportActivity to start.
        binding.fabContacts.performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, intent.component!!.className)
        assertEquals(ContactType.WHITELIST, intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE"))
        assertEquals(ImportType.CONTACTS, intent.getSerializableExtra("fr.vallavia.oblevio.IMPORT_TYPE"))
    }
}
