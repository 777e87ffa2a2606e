/*
 * Lets the user pick phone numbers from the device contacts or the call log and turn them into
 * blacklist or whitelist entries. onCreate reads the list type and source type from intent extras,
 * then buildImportList fills the shared contacts list with candidates whose numbers are not
 * already stored, and applySearch groups the entries matching the search text into sections for an
 * ImportAdapter. Selection lives in each entry's selected flag; setFilteredSelected,
 * updateSelectionState and getSelectedContacts all read that flag together with the current search
 * query. Every exit through finish reports RESULT_OK carrying the list type.
 */
package fr.vallavia.oblevio.ui.activities

import adapters.ImportAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import app.actions.CompatUtils
import app.actions.ImportClickListener
import app.actions.ImportSwitchListener
import app.actions.SearchQueryListener
import app.binding.ImportContactsBindingBase
import app.utils.AppUtils
import calllog.CallLogViewModel
import velvotec.ContactsViewModel
import decorations.DividerItemDecoration
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.ImportType
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.R
import adapters.ContactItem
import adapters.SectionHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationUtils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class ImportActivity : BaseActivity() {
    /**
     * Shared by the build, search and selection code; getSelectedContacts holds its lock while
     * copying the selected entries.
     */
    val contacts: MutableList<BlockedNumber> = Collections.synchronizedList(ArrayList())
    /**
     * Both lateinit fields are assigned at the start of onCreate, and reading either one before
     * that throws.
     */
    lateinit var importType: ImportType
    lateinit var contactType: ContactType

    override lateinit var binding: ImportContactsBindingBase

    val contactsViewModel by viewModels<ContactsViewModel>()
    private val callLogViewModel by viewModels<CallLogViewModel> { CallLogViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before the permission check because the overridden finish puts contactType into
        // the result, even on the early-exit path.
        contactType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The non-null assertion throws if the helper returns null for the extra.
                CompatUtils.getContactType(intent)!!
            } else {
                // On older API levels the deprecated serializable lookup is used, and the cast
                // throws if the extra is absent or of another type.
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE") as ContactType
            }

        importType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CompatUtils.getImportType(intent)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("fr.vallavia.oblevio.IMPORT_TYPE") as ImportType
            }

        // Only the contacts source is checked for permission here; the call log path goes straight
        // to its view model.
        if (importType == ImportType.CONTACTS && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissionInfo =
                packageManager.getPermissionInfo(Manifest.permission.READ_CONTACTS, 0)
            val message =
                getString(R.string.missing_permission, permissionInfo.loadLabel(packageManager))
            // The toast is posted through a coroutine on the main dispatcher while the activity
            // finishes at once.
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(this@ImportActivity, message, Toast.LENGTH_LONG).show()
            }
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_import)
        supportActionBar?.setHomeButtonEnabled(true)
        // The floating button takes red tones for a blacklist import and green tones for a
        // whitelist import.
        when (contactType) {
            ContactType.BLACKLIST -> {
                binding.btImportContact.colorNormal = getColor(R.color.red)
                binding.btImportContact.colorPressed = getColor(R.color.redDark)
            }

            ContactType.WHITELIST -> {
                binding.btImportContact.colorNormal = getColor(R.color.green)
                binding.btImportContact.colorPressed = getColor(R.color.greenDark)
            }
        }

        binding.rvImport.layoutManager = LinearLayoutManager(this)

        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider)

        binding.rvImport.addItemDecoration(
            DividerItemDecoration(
                this,
                dividerDrawable
            )
        )

        binding.svImport.setOnQueryTextListener(SearchQueryListener(0, this))

        binding.btImportContact.setOnClickListener(ImportClickListener(this, 0))

        binding.llSelectAll.setOnClickListener(ImportClickListener(this, 1))

        binding.cbSelectAll.setOnCheckedChangeListener(ImportSwitchListener(this, 0))

        binding.llUnselectAll.setOnClickListener(ImportClickListener(this, 2))

        binding.cbUnselectAll.setOnCheckedChangeListener(ImportSwitchListener(this, 1))

        title = getString(
            when (importType) {
                ImportType.CONTACTS -> R.string.contacts
                ImportType.CALL_LOG -> R.string.call_log
            }
        )

        when (importType) {
            ImportType.CONTACTS -> {
                // Contacts are loaded synchronously on the calling thread and shown with the
                // current query applied.
                val contactsResult = AppUtils.loadContacts(this)

                buildImportList(contactsResult)

                applySearch(binding.svImport.query.toString())
            }

            ImportType.CALL_LOG -> {
                // Each new call log emission rebuilds the candidate list and reapplies whatever
                // query is in the search box.
                callLogViewModel.callLogList.observe(this) {
                    buildImportList(it)

                    applySearch(binding.svImport.query.toString())
                }
            }
        }

        // Back presses go through the overridden finish, so they also return the result intent.
        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    /**
     * Replaces the contents of contacts with one new entry per source row whose number has no
     * stored match. Duplicate rows for a number are all kept. Example: rows (A, "Ann"), (A, no
     * name), (B, no name) with B already stored give two entries for A, both named Ann, and none
     * for B.
     */
    fun buildImportList(result: ArrayList<BlockedNumber>) {
        // Each number is looked up only once, even when several rows share it.
        val phoneNumbers = result.map { it.number }.toSet().toList()

        contacts.clear()
        // runBlocking blocks the calling thread until the lookup on the IO dispatcher returns.
        runBlocking(Dispatchers.IO) {
            contactsViewModel.getContactsByPhoneNumbers(phoneNumbers)
        }.also { existingContacts ->
            result.forEach {
                // Numbers that are already stored are not offered again
                if (existingContacts.none { existing -> existing.number == it.number }) {
                    var name = it.name
                    val number = it.number

                    // A row without a name borrows the name of the first named row in the same result
                    // with that number, if any.
                    if (name == null) {
                        name = result.firstOrNull { cg -> cg.number == number && cg.name != null }?.name
                    }

                    // A row without a date gets timestamp 0, the epoch, so in the call log view it
                    // lands in the oldest day section, listed last.
                    val timestamp = it.date?.millis ?: 0L

                    contacts.add(
                        when (contactType) {
                            ContactType.BLACKLIST -> {
                                BlacklistEntry(
                                    number,
                                    name,
                                    NumberKind.PHONE_NUMBER
                                ).apply {
                                    date = DateTime(timestamp)
                                }
                            }

                            ContactType.WHITELIST -> {
                                WhitelistEntry(
                                    number,
                                    name,
                                    NumberKind.PHONE_NUMBER
                                ).apply {
                                    date = DateTime(timestamp)
                                }
                            }

                            else -> return@forEach
                        }
                    )
                }
            }
        }
    }

    /**
     * Always sets RESULT_OK with the list type before closing, whatever path led here.
     */
    override fun finish() {
        Intent().also { intent ->
            intent.putExtra("fr.vallavia.oblevio.CONTACT_TYPE", contactType)
            setResult(RESULT_OK, intent)
        }

        super.finish()
    }

    /**
     * Home goes through NavigationUtils; other items set the same result and then fall through to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            NavigationUtils.navigateUp(this)
            return true
        }

        Intent().also { intent ->
            intent.putExtra("fr.vallavia.oblevio.CONTACT_TYPE", contactType)
            setResult(RESULT_OK, intent)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The returned ArrayList is a snapshot, so later changes to contacts do not change it, though
     * it holds the same entry objects.
     */
    fun getSelectedContacts(): ArrayList<BlockedNumber> {
        synchronized(contacts) {
            return ArrayList(contacts.filter { it.selected })
        }
    }

    /**
     * Updates the import count and the two checkboxes. The count uses distinct numbers: selected
     * entries with numbers A, A and B show 2.
     */
    fun updateSelectionState() {
        getSelectedContacts().also { selected ->
            val distinctPhones = HashSet<String>()

            selected.filter { distinctPhones.add(it.number) }.also { distinct ->
                binding.tvImportCount.text = getString(R.string.import_contact, distinct.size)

                val query = binding.svImport.query.toString().lowercase()

                // Matches are entries that contain the query in their number or name and are
                // selected.
                contacts.filter {
                    val phoneMatches =
                        it.number.lowercase().contains(query)
                    val nameMatches =
                        (it.name ?: "").lowercase().contains(query)
                    (phoneMatches || nameMatches) && it.selected
                }.also {
                    when {
                        // The comparison is against every entry rather than only those matching
                        // the query. With 10 entries, a query matching 4 and all 4 selected, 4
                        // differs from 10, so both boxes are cleared. With no entries at all, 0
                        // equals 0 and select-all is checked.
                        it.size == contacts.size -> {
                            binding.cbSelectAll.isChecked = true
                        }

                        it.isNotEmpty() -> {
                            binding.cbSelectAll.isChecked = false
                            binding.cbUnselectAll.isChecked = false
                        }

                        else -> {
                            binding.cbUnselectAll.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the displayed list from contacts using a case-insensitive substring match on number
     * or name; an empty search matches every entry.
     */
    fun applySearch(search: String) {
        val filtered = ArrayList<BlockedNumber>()
        val items = ArrayList<adapters.ListItem>()
        val searchTerm = search.lowercase()

        filtered.addAll(contacts.filter {
            it.number.lowercase().contains(searchTerm) || (it.name ?: "").lowercase()
                .contains(searchTerm)
        })

        when (importType) {
            ImportType.CONTACTS -> {
                // Grouped by the first letter of the name
                val orderedContacts = sortedMapOf<String, ArrayList<BlockedNumber>>()

                // Section keys are the first character of the name as written, sorted in natural
                // String order, and entries without a name are left out of this view.
                filtered.onEach { contact ->
                    contact.name?.also { name ->
                        val prefix = name.substring(0, 1)

                        prefix.also {
                            if (!orderedContacts.containsKey(it)) {
                                orderedContacts[it] = ArrayList()
                            }
                        }

                        orderedContacts[prefix]!!.add(contact)
                    }
                }

                orderedContacts.forEach { data ->
                    items.add(SectionHeaderItem(data.key))

                    items.addAll(data.value.map { ContactItem(it) })
                }
            }

            ImportType.CALL_LOG -> {
                val format = DateTimeFormat.forPattern("dd/MM/YYYY")

                // Grouped by day
                val orderedContacts =
                    sortedMapOf<Long, ArrayList<BlockedNumber>>(Collections.reverseOrder())

                // Entries without a date are left out; the others are keyed by midnight of their
                // day in the date's own time zone.
                filtered.onEach { contact ->
                    contact.date?.also { dt ->
                        val stripped = dt.withTime(0, 0, 0, 0)

                        val key = stripped.millis

                        if (!orderedContacts.containsKey(key)) {
                            orderedContacts[key] = ArrayList()
                        }

                        orderedContacts[key]!!.add(contact)
                    }
                }

                orderedContacts.forEach { data ->
                    if (data.value.size > 1) {
                        // Within a day, entries are sorted newest first. Example: 14:30 and 09:00
                        // on the same day share a key and appear as 14:30, then 09:00.
                        data.value.sortWith { first, second ->
                            second.date!!.compareTo(
                                first.date
                            )
                        }
                    }

                    items.add(SectionHeaderItem(format.print(data.key)))

                    items.addAll(data.value.map { ContactItem(it) })
                }
            }
        }

        // A new adapter replaces the old one on the main dispatcher on each call, so until that
        // runs the view still shows the previous list.
        GlobalScope.launch(Dispatchers.Main) {
            binding.rvImport.adapter = ImportAdapter(
                this@ImportActivity,
                items,
                importType
            )
        }
    }

    /**
     * Sets the flag only on entries matching the current query, then redraws and recomputes the
     * checkbox state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilteredSelected(selected: Boolean) {
        val query = binding.svImport.query.toString().lowercase()

        contacts.filter {
            (it.number.lowercase()
                .contains(query) || (it.name ?: "").lowercase()
                .contains(query))
        }.also { contacts ->
            contacts.forEach { contact ->
                contact.selected = selected
            }

            // Requires an adapter already attached to the RecyclerView, otherwise the assertion
            // throws.
            binding.rvImport.adapter!!.notifyDataSetChanged()

            updateSelectionState()
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
