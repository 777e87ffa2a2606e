/*
 * Tests adding a number by hand in EnterActivity and importing from contacts or the call log in
 * ImportActivity. Before each test a SIM country is set and a fake contacts provider is registered
 * for the com.android.contacts authority. add() opens EnterActivity for a list, picks the radio
 * button of the number kind, types the input and presses add. stored() then reads back the number
 * and kind held for a number. import() opens ImportActivity for a target list and a source, rows()
 * flattens its adapter into numbers and section titles, and the tests tick rows and press import.
 */
package fr.vallavia.oblevio.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.TelephonyManager
import adapters.ContactItem
import adapters.SectionHeaderItem
import app.blacklist.ListManager
import app.utils.AppUtils
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.OblevioDatabase
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.CallLogEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.ImportType
import fr.vallavia.oblevio.enums.NumberKind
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
import org.robolectric.shadows.ShadowToast

/** Adding a number by hand (EnterActivity) and importing from the contacts or the call log (ImportActivity). */
@RunWith(RobolectricTestRunner::class)
class EnterImportTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val blacklist get() = MyApp.instance.blacklistRepository
    private val whitelist get() = MyApp.instance.whitelistRepository

    /** The phone's contacts, answering the Phone query with AppUtils' columns. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns a cursor with AppUtils.contactColumns. Only Phone.CONTENT_URI gets
         * rows; any other uri gets an empty cursor.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(AppUtils.contactColumns).apply {
                // Each row holds the name, the number twice, then 1, in the column order of
                // contactColumns.
                if (uri == Phone.CONTENT_URI) ROWS.forEach { addRow(arrayOf(it.first, it.second, it.second, 1)) }
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing, and the delete and update methods below report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Three contacts whose names start with different letters, so the import list puts
             * each one under its own letter header.
             */
            val ROWS = listOf("Ann" to "+33611111111", "Bob" to "+33622222222", "Cid" to "+33633333333")
        }
    }

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("fr")
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
    }

    @After
    fun closeDatabase() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) { idle(); if (condition()) return; Thread.sleep(10) }
        throw AssertionError("never: $what")
    }

    /**
     * Idles after setup, so work posted at start is done before the caller clicks.
     */
    private fun enter(type: ContactType): EnterActivity = Robolectric.buildActivity(EnterActivity::class.java,
        Intent(app, EnterActivity::class.java).putExtra("fr.vallavia.oblevio.CONTACT_TYPE", type)).setup().get().also { idle() }

    /** Adds [input] as a number of [kind] to the list [type]; returns the screen. */
    private fun add(type: ContactType, kind: NumberKind, input: String?) = enter(type).apply {
        // Maps each kind to its radio button; a kind missing from the map fails on the !!.
        with(binding) { mapOf(NumberKind.PHONE_NUMBER to rbEquals, NumberKind.STARTS_WITH to rbStartsWith,
            NumberKind.CONTAINS to rbContains, NumberKind.COUNTRY to rbCountry) }[kind]!!.performClick()
        // A null input leaves the field as the screen filled it, which the COUNTRY case relies on.
        if (input != null) binding.etPhoneNumber.setText(input)
        binding.btAddContact.performClick()
        idle()
    }

    /**
     * Pairs of number and kind for the entries matching number; an empty list when there are none.
     */
    private fun stored(list: ListManager, number: String) =
        runBlocking { list.loadContacts(listOf(number)) }.map { it.number to it.kind }

    @Test
    fun aValidNumberOfEachKindIsStoredInItsListAndADuplicateSaysSo() {
        val (black, white) = ContactType.BLACKLIST to ContactType.WHITELIST
        // Each case gives the list, the kind, the input and the value stored. For example, "06 12
        // 34 56 78" as a phone number is stored as "+33612345678", and a COUNTRY entry with no
        // input stores "FR" from the SIM country.
        val cases = listOf(
            Triple(black, NumberKind.PHONE_NUMBER, "06 12 34 56 78") to "+33612345678",
            Triple(white, NumberKind.STARTS_WITH, "+3389") to "+3389",
            Triple(black, NumberKind.CONTAINS, "666") to "666",
            Triple(white, NumberKind.COUNTRY, null) to "FR",
        )
        for ((input, number) in cases) {
            val (type, kind, text) = input
            val screen = add(type, kind, text)
            // The list the entry goes to, and the other list, which must stay empty.
            val (list, other) = if (type == black) blacklist to whitelist else whitelist to blacklist
            assertEquals(listOf(number to kind), stored(list, number))
            assertEquals(emptyList<Any>(), stored(other, number))
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith("added to ${type.getLabel(app, false)}"))
            assertTrue(screen.isFinishing)
        }

        // The same number written another way matches the one stored in the first case, so the
        // screen reports the duplicate and stays open.
        val again = add(black, NumberKind.PHONE_NUMBER, "+33 6 12 34 56 78")
        assertEquals("+33612345678 is already in this list", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun eachInvalidInputShowsItsMessageAndStoresNothing() {
        // Each case gives a kind, an input and the error the number field must show for it.
        val cases = listOf(
            Triple(NumberKind.PHONE_NUMBER, "", "Enter a phone number"),
            Triple(NumberKind.CONTAINS, "12a4", "The number has invalid characters"),
            Triple(NumberKind.PHONE_NUMBER, "123", "Invalid phone number"),
            Triple(NumberKind.STARTS_WITH, "+", "A beginning must have at least one digit"),
        )
        for ((kind, text, message) in cases) {
            val screen = add(ContactType.BLACKLIST, kind, text)
            assertEquals(message, screen.binding.lPhoneNumber.error.toString())
            // Looking up the raw input finds nothing, so nothing was stored.
            assertEquals(emptyList<Any>(), stored(blacklist, text))
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun pickingAnotherCountryInCountryModeFillsItsCode() {
        val screen = enter(ContactType.BLACKLIST).apply { binding.rbCountry.performClick() }
        // In COUNTRY mode, picking DE in the country picker writes its code into the number field.
        screen.binding.ccpPhoneNumber.setCountryForNameCode("DE")
        assertEquals("DE", screen.binding.etPhoneNumber.text.toString())
    }

    private fun import(list: ContactType, source: ImportType) = Robolectric.buildActivity(ImportActivity::class.java,
        Intent(app, ImportActivity::class.java).putExtra("fr.vallavia.oblevio.CONTACT_TYPE", list)
            .putExtra("fr.vallavia.oblevio.IMPORT_TYPE", source)).setup()

    /**
     * Waits for the adapter, which is set once loading finishes. Contact items give their number
     * and any other item is cast to SectionHeaderItem for its title.
     */
    private fun ImportActivity.rows(): List<Any> {
        waitFor("the list is shown") { binding.rvImport.adapter != null }
        return (binding.rvImport.adapter as adapters.ImportAdapter).items.map {
            if (it is ContactItem) it.contact.number else (it as SectionHeaderItem).title
        }
    }

    @Test
    fun importListsTheContactsNotStoredAndStoresTheTickedOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Cid's number is already blacklisted, so the list below shows only Ann and Bob, each
        // under a letter header.
        runBlocking { blacklist.insert(BlacklistEntry("+33633333333", null, NumberKind.PHONE_NUMBER)) }
        val screen = import(ContactType.BLACKLIST, ImportType.CONTACTS).get()
        assertEquals(listOf("A", "+33611111111", "B", "+33622222222"), screen.rows())

        val list = screen.binding.rvImport
        // A layout pass creates the view holders. Position 3 is Bob's row: header A is 0, Ann 1,
        // header B 2, Bob 3.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("Import 1 numbers", screen.binding.tvImportCount.text.toString())
        screen.binding.btImportContact.performClick()
        idle()

        // Only the ticked number is stored, as a phone number.
        assertEquals(listOf("+33622222222" to NumberKind.PHONE_NUMBER), stored(blacklist, "+33622222222"))
        assertEquals(emptyList<Any>(), stored(blacklist, "+33611111111"))
        assertEquals("1 numbers added to Blacklist", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent carries back the list the numbers went to.
        assertEquals(ContactType.BLACKLIST, shadowOf(screen).resultIntent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun importListsTheCallLogNotStoredByDay() {
        runBlocking {
            // Two calls on the same day; the second number is whitelisted below, so one day header
            // and one number remain.
            MyApp.instance.callLogRepository.insert(CallLogEntry("+33644444444", DateTime(2024, 5, 2, 10, 0)))
            MyApp.instance.callLogRepository.insert(CallLogEntry("+33655555555", DateTime(2024, 5, 2, 11, 0)))
            whitelist.insert(WhitelistEntry("+33655555555", null, NumberKind.PHONE_NUMBER))
        }
        val screen = import(ContactType.WHITELIST, ImportType.CALL_LOG).get()
        assertEquals(listOf("02/05/2024", "+33644444444"), screen.rows())
    }

    @Test
    fun importingContactsWithoutThePermissionSaysSo() {
        // READ_CONTACTS is not granted here, so the screen finishes with a toast.
        val screen = import(ContactType.BLACKLIST, ImportType.CONTACTS).get()
        idle()
        assertTrue(screen.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Missing permission"))
    }
}
