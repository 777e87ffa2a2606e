package calllog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.NumberKind
import managers.ImportManager

/** The calls the app screened (its own call_log table), as import candidates with their date. */
class CallLogViewModel(repository: ImportManager) : ViewModel() {
    /**
     * Mapped again each time the repository emits, and entries without a number are dropped, so
     * the list can be shorter than the table.
     */
    val callLogList: LiveData<ArrayList<BlockedNumber>> = repository.getAll().map { entries ->
        // Private calls have no number to import.
        entries.filter { !it.phoneNumber.isNullOrEmpty() }.mapTo(ArrayList()) { entry ->
            BlockedNumber(entry.phoneNumber, null, NumberKind.PHONE_NUMBER).apply { date = entry.dateTime }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The repository is read from the app instance at creation, so MyApp must be set up
            // first.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CallLogViewModel(MyApp.instance.callLogRepository) as T
        }
    }
}
