/*
 * Reads activity results for the filter screen and acts on the main activity. index picks the
 * branch: 0 switches the bottom navigation to the blacklist or whitelist tab named by the returned
 * contact type. 1 shows an undo snackbar for a deleted contact. Any other value handles the
 * contacts permission answer: it launches the contacts import when the permission is granted, or
 * shows the permission dialog when it is blocked. Branches 0 and 1 do nothing unless the result
 * code is RESULT_OK and the expected extra is present.
 */
package oblevio.ui.filter

import actions.RestoreAction
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fr.vallavia.oblevio.MyApp
import app.actions.CompatUtils
import app.utils.AppUtils
import app.utils.PermissionStatus
import app.utils.PermissionUtils
import com.google.android.material.datepicker.l_2
import com.google.android.material.snackbar.Snackbar
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.ImportType
import fr.vallavia.oblevio.ui.activities.ImportActivity
import fr.vallavia.oblevio.ui.activities.MainActivity
import android.Manifest

/**
 * One callback class serves three launchers, and index picks how the result is read, so the cast
 * of output must match the launcher it was registered with.
 */
class FragmentResultHandler(
    val fragment: FilterFragment,
    val index: Int
) : ActivityResultCallback<Any> {

    // index 0: contact type result, 1: deleted contact result, otherwise: contacts permission result
    override fun onActivityResult(output: Any) {
        when (index) {
            0 -> {
                val result = output as ActivityResult
                val activity = this.fragment.requireActivity() as MainActivity

                // A cancelled or failed result leaves the current tab unchanged.
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data: Intent? = result.data
                if (data != null && data.hasExtra("fr.vallavia.oblevio.CONTACT_TYPE")) {
                    // From API 33 the extra is read through CompatUtils, while older versions use
                    // the untyped getSerializableExtra with a cast. Either path throws if the
                    // value is null or of another type.
                    val contactType: ContactType =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            CompatUtils.getContactType(data)!!
                        } else {
                            data.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE") as ContactType
                        }
                    val ordinal = contactType.ordinal
                    // Only the first two ContactType ordinals map to a tab. For example, ordinal 1
                    // selects navigation_whitelist, while any other ordinal returns before the
                    // navigation is touched.
                    val menuId: Int = when (ordinal) {
                        0 -> R.id.navigation_blacklist
                        1 -> R.id.navigation_whitelist
                        else -> return
                    }
                    // Setting selectedItemId switches the bottom navigation tab the same way a
                    // user tap would.
                    activity.binding.bottomNavigation.selectedItemId = menuId
                }
            }
            1 -> {
                val result = output as ActivityResult
                val activity = this.fragment.requireActivity() as MainActivity

                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data: Intent? = result.data
                if (data != null && data.hasExtra("fr.vallavia.oblevio.DELETED_CONTACT")) {
                    // Read the same way as the contact type above, with the same split at API 33.
                    val deletedContact: BlockedNumber =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            CompatUtils.getDeletedContact(data)!!
                        } else {
                            data.getSerializableExtra("fr.vallavia.oblevio.DELETED_CONTACT") as BlockedNumber
                        }
                    // A BlacklistEntry was removed from the blacklist; every other BlockedNumber is
                    // labelled as whitelist in the message.
                    val listType = if (deletedContact is BlacklistEntry) {
                        ContactType.BLACKLIST
                    } else {
                        ContactType.WHITELIST
                    }
                    // The snackbar is anchored to the activity's nav host view.
                    val container = activity.binding.navHostFragment
                    val listLabel = listType.getLabel(activity, false)
                    // The removed_from string takes the deleted number and the list label as its
                    // format arguments.
                    val message = activity.getString(R.string.removed_from, deletedContact.number, listLabel)
                    val undoLabel = activity.getString(R.string.undo)
                    val restoreAction = RestoreAction(7, deletedContact)
                    // The undo action wraps RestoreAction holding the deleted contact so it can be
                    // restored.
                    val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
                    snackbar.setAction(undoLabel, l_2(8, restoreAction))
                    snackbar.show()
                }
            }
            else -> {
                val granted = output as Boolean
                val preferences = MyApp.instance.preferences
                val editor = preferences.edit()
                // Written and committed synchronously before the granted check, so the flag is
                // stored as true whatever the user answered.
                editor.putBoolean("android.permission.READ_CONTACTS", true).commit()

                if (granted) {
                    // The import screen gets the fragment's current contactType and CONTACTS as
                    // the import type, and its result is delivered to the callback registered with
                    // the fragment's importLauncher.
                    val intent =
                        Intent(this.fragment.context, ImportActivity::class.java)
                    intent.putExtra(
                        "fr.vallavia.oblevio.CONTACT_TYPE",
                        this.fragment.contactType
                    )
                    intent.putExtra("fr.vallavia.oblevio.IMPORT_TYPE", ImportType.CONTACTS)
                    this.fragment.importLauncher.launch(intent)
                } else {
                    val status = PermissionUtils.checkPermission(
                        this.fragment.requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    )
                    // Only a blocked permission leads to the dialog; any other status after a
                    // denial ends here with no further action.
                    if (status == PermissionStatus.PERMISSION_BLOCKED) {
                        AppUtils.showPermissionDialog(
                            this.fragment.requireContext(),
                            Manifest.permission_group.CONTACTS,
                            Manifest.permission.READ_CONTACTS,
                            LazyProvider(
                                this.fragment,
                                1
                            )
                        )
                    }
                }
            }
        }
    }
}
