package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.models.Blockage

/** The blocked call a details screen shows, read from the blockage log by its id. */
class BlockageDetailsViewModel(blockageId: Long) : ViewModel() {
    @JvmField
    val blockageData = MediatorLiveData<Blockage>()

    init {
        @Suppress("UNCHECKED_CAST")
        val source = MyApp.instance.blockageLogRepository.getById(blockageId) as LiveData<Blockage?>
        // The log is observed, and blockageData updated, only while blockageData itself has an
        // active observer.
        blockageData.addSource(source) { blockageData.value = it }
    }
}
