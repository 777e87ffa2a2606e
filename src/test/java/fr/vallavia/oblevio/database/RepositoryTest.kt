/*
 * Exercises the blacklist, whitelist, blockage-log and call-log repositories that MyApp hands out,
 * against the real database under Robolectric. Suspend calls run inside runBlocking, and LiveData
 * queries are read through await, which observes them and pumps the main looper until a value
 * appears. After each test the database singleton is closed and its static instance cleared, so
 * the next getInstance opens a new one instead of returning the closed handle.
 */
package fr.vallavia.oblevio.database

import android.os.Looper
import androidx.lifecycle.LiveData
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.database.models.CallLogEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.NumberKind
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lists and logs are stored, through the repositories MyApp hands out. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    /**
     * A getter, so each access reads the application instance of the current test.
     */
    private val app get() = MyApp.instance

    @After
    fun closeDatabase() {
        OblevioDatabase.instance?.close()
        OblevioDatabase.instance = null
    }

    /**
     * Observing forever makes the LiveData active so its query starts; the observer is never
     * removed. Each of up to 200 rounds idles the main looper, returns the first non-null value,
     * then sleeps 10 ms, so a value that stays null ends in the AssertionError after about two
     * seconds.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun appStartsWithItsDatabase() {
        // The app's database is the object getInstance returns, and the repository getter returns
        // one shared object rather than a new one per call.
        assertSame(OblevioDatabase.getInstance(app), MyApp.database)
        assertSame(app.blacklistRepository, app.blacklistRepository)
    }

    @Test
    fun eachMatchKindFindsWhatItsSqlDefines() = runBlocking {
        // Each triple pairs a list with the opposite list and its entry constructor, so the same
        // inserts and checks run once per list.
        val lists = listOf(
            Triple(app.blacklistRepository, app.whitelistRepository, ::BlacklistEntry),
            Triple(app.whitelistRepository, app.blacklistRepository, ::WhitelistEntry),
        )
        for ((list, other, entry) in lists) {
            list.insert(entry("+33612345678", null, NumberKind.PHONE_NUMBER))
            list.insert(entry("+3389", null, NumberKind.STARTS_WITH))
            list.insert(entry("666", null, NumberKind.CONTAINS))
            list.insert(entry("GB", null, NumberKind.COUNTRY))

            // hasNumber matches only an exact PHONE_NUMBER entry: the same number one digit short
            // misses.
            assertTrue(list.hasNumber("+33612345678"))
            assertFalse(list.hasNumber("+3361234567"))
            // hasContact covers the pattern kinds: +33899123456 starts with +3389, +33170666000
            // contains 666, a number matching neither misses, and the exact PHONE_NUMBER entry
            // alone doesn't make hasContact true.
            assertTrue(list.hasContact("+33899123456"))
            assertTrue(list.hasContact("+33170666000"))
            assertFalse(list.hasContact("+33170123000"))
            assertFalse(list.hasContact("+33612345678"))
            // hasPrefix matches COUNTRY entries regardless of case, so gb finds GB while FR finds
            // nothing.
            assertTrue(list.hasPrefix("gb"))
            assertFalse(list.hasPrefix("FR"))
            // the other list holds none of them
            assertFalse(other.hasNumber("+33612345678"))
            assertFalse(other.hasContact("+33899123456"))
            // Emptying the list before the next round keeps its rows from reaching the other
            // list's checks there.
            list.deleteAll()
        }
    }

    @Test
    fun aNumberIsHeldOncePerKind() = runBlocking {
        val whitelist = app.whitelistRepository
        // insert returns -1 when the same number and kind are already stored, whatever the name;
        // the same number under another kind is a new row. insertAll reports -1 per duplicate
        // while still storing the rest.
        assertNotEquals(-1L, whitelist.insert(WhitelistEntry("+33612345678", "Ann", NumberKind.PHONE_NUMBER)))
        assertEquals(-1L, whitelist.insert(WhitelistEntry("+33612345678", "Bob", NumberKind.PHONE_NUMBER)))
        assertNotEquals(-1L, whitelist.insert(WhitelistEntry("+33612345678", null, NumberKind.STARTS_WITH)))
        val ids = whitelist.insertAll(listOf(WhitelistEntry("+33612345678", null, NumberKind.PHONE_NUMBER),
            WhitelistEntry("+33700000000", null, NumberKind.PHONE_NUMBER)))
        assertEquals(-1L, ids[0])
        assertNotEquals(-1L, ids[1])
    }

    @Test
    fun searchFiltersByTextAndKinds() {
        val blacklist = app.blacklistRepository
        runBlocking {
            blacklist.insert(BlacklistEntry("+33612345678", "Plumber", NumberKind.PHONE_NUMBER))
            blacklist.insert(BlacklistEntry("+3389", null, NumberKind.STARTS_WITH))
            blacklist.insert(BlacklistEntry("GB", null, NumberKind.COUNTRY))
        }
        // search looks in numbers and names regardless of case ("plumb" finds Plumber) and keeps
        // only the given kinds; an empty text returns every row of those kinds, and +33 returns
        // the two numbers containing it, in the order asserted.
        val all = NumberKind.entries.toTypedArray()
        assertEquals(3, blacklist.search("", all).await().size)
        assertEquals(listOf("+33612345678"), blacklist.search("plumb", all).await().map { it.number })
        assertEquals(listOf("+33612345678", "+3389"), blacklist.search("+33", all).await().map { it.number })
        assertEquals(listOf("GB"), blacklist.search("", arrayOf(NumberKind.COUNTRY)).await().map { it.number })
    }

    @Test
    fun logsAreStoredCountedAndCleared() = runBlocking {
        val blockages = app.blockageLogRepository
        // DateTime(1_000) is one second after the epoch; getAll returns newest first, so 3000,
        // 2000, 1000. A blockage with a null number is stored too, while getByNumber returns only
        // the two rows for that number.
        blockages.insert(Blockage("+33612345678", DateTime(1_000)))
        blockages.insert(Blockage(null, DateTime(2_000)))
        blockages.insert(Blockage("+33612345678", DateTime(3_000)))
        assertEquals(3, blockages.count())
        assertEquals(listOf(3_000L, 2_000L, 1_000L), blockages.getAll().await().map { it.dateTime.millis })
        assertEquals(2, blockages.getByNumber("+33612345678").await().size)

        val calls = app.callLogRepository
        calls.insert(CallLogEntry("+33612345678", DateTime(1_000)))
        assertEquals(1, calls.count())

        // Clearing blockages leaves the call log, a separate table, at its one row.
        blockages.deleteAll()
        assertEquals(0, blockages.count())
        assertEquals(1, calls.count())
        app.blacklistRepository.insert(BlacklistEntry("+33612345678", null, NumberKind.PHONE_NUMBER))
        app.blacklistRepository.deleteAll()
        assertFalse(app.blacklistRepository.hasNumber("+33612345678"))
    }
}
