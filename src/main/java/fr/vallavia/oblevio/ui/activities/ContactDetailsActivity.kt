/*
 * Shows and edits one blocked-number entry. onCreate binds the layout and reads the contact id and
 * ContactType from the intent. It labels the move button with the type and observes the view
 * model's uiState through a ContactDetailsObserver. It also attaches a key listener to the name
 * field. The view model comes from a factory built around a ContactDetailsAction for this
 * activity. setButtonsEnabled switches the search, move and delete buttons together, and onResume
 * turns them back on.
 */
package fr.vallavia.oblevio.ui.activities

import app.actions.BaseActivity
import app.actions.CompatUtils
import app.actions.ContactDetailsObserver
import app.actions.NoteKeyListener
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.ContactDetailsAction
import app.binding.ContactEditBindingBase
import app.contacts.ContactDetailsViewModel
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.models.BlockedNumber

class ContactDetailsActivity : BaseActivity() {
    override lateinit var binding: ContactEditBindingBase
    val viewModel: ContactDetailsViewModel by viewModels()
    /**
     * Stays -1 when the intent has no CONTACT_ID extra.
     */
    @JvmField var contactId: Long = -1L
    lateinit var contactType: ContactType
    lateinit var contact: BlockedNumber
    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(instanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_contact_details)

        this.contactId = intent.getLongExtra("fr.vallavia.oblevio.CONTACT_ID", -1L)

        // The type extra is required: the !! on Android 13 and later, and the cast on older
        // versions, both throw if it is missing.
        this.contactType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatUtils.getContactType(intent)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE") as ContactType
        }

        binding.fabMoveTo.setLabelText(
            getString(
                R.string.move_to,
                contactType.getLabel(this, true)
            )
        )

        val contactObserver =
            ContactDetailsObserver(this, 1)

        // Each new uiState value is forwarded to contactObserver.invoke.
        val observer = Observer(contactObserver::invoke)

        // Tied to this activity's lifecycle, so updates arrive only while it is started.
        viewModel.uiState.observe(this, observer)

        binding.famOptions.setIconAnimated(false)

        val noteListener = NoteKeyListener(this)

        binding.etName.setOnKeyListener(noteListener)
    }

    /**
     * All three action buttons always share one enabled state.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.fabSearch.isEnabled = isEnabled
        binding.fabMoveTo.isEnabled = isEnabled
        binding.fabDelete.isEnabled = isEnabled
    }

    /** The view model is built for this screen's entry (ContactDetailsAction mode 0 gives its key). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ContactDetailsViewModel.Factory(ContactDetailsAction(this, 0))

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onResume() {
        super.onResume()

        // The buttons are re-enabled each time the screen returns to the foreground.
        this.setButtonsEnabled(true)
    }
}
