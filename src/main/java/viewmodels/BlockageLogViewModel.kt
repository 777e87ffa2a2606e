/*
 * Holds the blockage log screen's list. blockages is recomputed from the repository's full list
 * and the search text whenever either one changes. search only sets that text.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.Blockage

/** The blockage log tab: every blocked call, newest first, narrowed by the search text. */
class BlockageLogViewModel : ViewModel() {
    private val all: LiveData<List<Blockage>> = MyApp.instance.blockageLogRepository.getAll()
    private val query = MutableLiveData("")

    @JvmField
    val blockages: LiveData<List<Blockage>> = MediatorLiveData<List<Blockage>>().apply {
        // Each source combines its new value with the other source's current value. Until the
        // repository's list has loaded, all.value is null and filter keeps the result null.
        addSource(all) { value = filter(it, query.value) }
        addSource(query) { value = filter(all.value, it) }
    }

    /** Keeps the calls whose number holds [text]; blank text keeps them all. */
    fun search(text: String?) {
        // A null search becomes the empty string, which keeps the whole list.
        query.value = text ?: ""
    }

    private fun filter(list: List<Blockage>?, text: String?): List<Blockage>? {
        if (list == null) return null
        val wanted = text?.trim().orEmpty()
        if (wanted.isEmpty()) return list
        // Example: the search "12 34" does not occur in "+33612345678" as text, but its digits
        // "1234" occur in "33612345678", so that call is kept.
        val wantedDigits = wanted.filter { it.isDigit() }
        return list.filter { blockage ->
            val number = blockage.number ?: return@filter false
            number.contains(wanted, ignoreCase = true) ||
                (wantedDigits.isNotEmpty() && number.filter { it.isDigit() }.contains(wantedDigits))
        }
    }
}
