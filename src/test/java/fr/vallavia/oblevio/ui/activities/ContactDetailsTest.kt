/*
 * Tests ContactDetailsActivity the way the list opens it: open() stores an entry in the blacklist
 * or whitelist repository, then starts the activity with that id and the list type as extras. The
 * screen loads and saves in the background, so waitFor idles the main looper and polls a condition
 * for up to about three seconds. After a move or a delete, closedBySystem takes the finishing
 * activity through pause, stop and destroy, and the test then polls the repositories for the
 * result.
 */
package fr.vallavia.oblevio.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** One list entry's screen, opened as the list opens it: rename, move, delete, web search, blocked calls. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val blacklist get() = MyApp.instance.blacklistRepository
    private val whitelist get() = MyApp.instance.whitelistRepository
    /**
     * One number for every entry, so names() can look it up in either list.
     */
    private val number = "+33612345678"

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
    }

    @After
    fun closeDatabase() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Up to 300 rounds of idle, check and a 10 ms sleep, about 3 s in all, before failing with
        // the given description.
        repeat(300) { idle(); if (condition()) return; Thread.sleep(10) }
        throw AssertionError("never: $what")
    }

    /** Stores [entry] and opens its screen as the list does, once the entry is shown. */
    private fun open(entry: BlockedNumber): ActivityController<ContactDetailsActivity> {
        // The type follows the entry's class; anything that is not a BlacklistEntry opens as the
        // whitelist.
        val type = if (entry is BlacklistEntry) ContactType.BLACKLIST else ContactType.WHITELIST
        // insert returns the id, which the activity receives as its contact id extra.
        val id = runBlocking { (if (entry is BlacklistEntry) blacklist else whitelist).insert(entry) }
        val controller = Robolectric.buildActivity(ContactDetailsActivity::class.java,
            Intent(app, ContactDetailsActivity::class.java)
                .putExtra("fr.vallavia.oblevio.CONTACT_ID", id).putExtra("fr.vallavia.oblevio.CONTACT_TYPE", type)).setup()
        // The number field fills once the entry has loaded, so an empty field means the screen is
        // still loading.
        waitFor("the entry is shown") { controller.get().binding.contactNumber.text.isNotEmpty() }
        return controller
    }

    /**
     * The names of the entries in the given list that match number; an empty list when there are
     * none.
     */
    private fun names(list: app.blacklist.ListManager) = runBlocking { list.loadContacts(listOf(number)) }.map { it.name }

    /** Android destroys a finished screen: its view model's scope ends with it. */
    private fun ActivityController<ContactDetailsActivity>.closedBySystem() = apply {
        // The screen must have finished itself before the destroy, as happens when the system
        // closes a finished activity.
        waitFor("the screen finishes") { get().isFinishing }
        pause().stop().destroy()
    }

    @Test
    fun enterInTheNameFieldSavesTheNewName() {
        val screen = open(BlacklistEntry(number, "Ann", NumberKind.PHONE_NUMBER)).get()
        screen.binding.etName.setText("Plumber")
        // A single Enter key-down in the name field triggers the save.
        screen.binding.etName.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor("the name is stored") { names(blacklist) == listOf("Plumber") }
        // The toast names both the old and the new name.
        waitFor("it says so") { ShadowToast.getTextOfLatestToast() == "Name changed from Ann to Plumber" }
    }

    @Test
    fun moveStoresInTheOtherListOnlyWhenItIsNotThere() {
        val controller = open(BlacklistEntry(number, "Ann", NumberKind.PHONE_NUMBER))
        val screen = controller.get()
        // The move button gets its listener asynchronously, so polling waits until it is offered.
        waitFor("move is offered") { screen.binding.fabMoveTo.hasOnClickListeners() }
        // Being offered means the button sits inside the famOptions menu.
        assertEquals(screen.binding.famOptions, screen.binding.fabMoveTo.parent)
        screen.binding.fabMoveTo.performClick()
        controller.closedBySystem()
        // The move stores the name in the whitelist and removes the number from the blacklist.
        waitFor("it is in the whitelist only") { names(whitelist) == listOf("Ann") && names(blacklist).isEmpty() }
        assertEquals("$number moved to Whitelist", ShadowToast.getTextOfLatestToast())

        // A second blacklist entry with the number now in the whitelist: its move button is
        // removed from its parent.
        val other = open(BlacklistEntry(number, null, NumberKind.PHONE_NUMBER)).get()
        waitFor("move is not offered") { other.binding.fabMoveTo.parent == null }
    }

    @Test
    fun moveToAListThatGotTheNumberMeanwhileSaysSoAndKeepsTheScreen() {
        val screen = open(BlacklistEntry(number, "Ann", NumberKind.PHONE_NUMBER)).get()
        waitFor("move is offered") { screen.binding.fabMoveTo.hasOnClickListeners() }
        // The whitelist gets the number after the move was offered, so the screen meets it only
        // when the button is clicked.
        runBlocking { whitelist.insert(WhitelistEntry(number, "Bob", NumberKind.PHONE_NUMBER)) }
        screen.binding.fabMoveTo.performClick()
        waitFor("it says so") { ShadowToast.getTextOfLatestToast() == "$number is already in this list" }
        // Extra rounds give any late finish or second toast time to show before the asserts.
        repeat(20) { idle(); Thread.sleep(10) }
        assertEquals(listOf("Ann"), names(blacklist))
        assertEquals(false, screen.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun deleteRemovesTheEntryAndReportsItBack() {
        val controller = open(WhitelistEntry(number, "Ann", NumberKind.PHONE_NUMBER))
        val screen = controller.get()
        // Delete sets RESULT_OK with the deleted entry as a serializable extra; the stored entry
        // disappears only after the screen closes.
        screen.binding.fabDelete.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val deleted = shadowOf(screen).resultIntent.getSerializableExtra("fr.vallavia.oblevio.DELETED_CONTACT") as BlockedNumber
        assertEquals(number to "Ann", deleted.number to deleted.name)
        controller.closedBySystem()
        waitFor("it is deleted") { names(whitelist).isEmpty() }
    }

    @Test
    fun aBlacklistedNumberListsItsBlockedCallsAndSearchesTheWeb() {
        runBlocking {
            // Two blocked calls from this number and one from another, so a count of 2 shows that
            // only this number's calls are listed.
            repeat(2) { MyApp.instance.blockageLogRepository.insert(Blockage(number, DateTime())) }
            MyApp.instance.blockageLogRepository.insert(Blockage("+33700000000", DateTime()))
        }
        val screen = open(BlacklistEntry(number, null, NumberKind.PHONE_NUMBER)).get()
        waitFor("the blocked calls are shown") { screen.binding.llBlockageLog.visibility == View.VISIBLE }
        assertEquals("Blocked calls from this number: 2", screen.binding.tvBlockageLogCount.text.toString())
        assertEquals(2, screen.binding.rvBlockageLog.adapter!!.itemCount)

        // Search starts a web search intent with the number as its query extra.
        screen.binding.fabSearch.performClick()
        val search = shadowOf(screen).nextStartedActivity
        assertNotNull(search)
        assertEquals(Intent.ACTION_WEB_SEARCH, search.action)
        assertEquals(number, search.getStringExtra("query"))
    }
}
