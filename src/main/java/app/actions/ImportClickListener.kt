/*
 * Handles clicks on import screen controls, choosing the action by the position given at
 * construction. Position 0 saves the ticked contacts through the screen's contacts view model,
 * reports a count, sets an OK result carrying the contact type and closes the screen. Position 1
 * ticks select-all, and any other position ticks unselect-all.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.view.View
import adapters.ContactItem
import adapters.ImportAdapter
import velvotec.contactsSaver
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.ImportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ImportClickListener(private val importActivity: ImportActivity, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                val selectedNumbers =
                    (importActivity.binding.rvImport.adapter as ImportAdapter).items
                        .filterIsInstance<ContactItem>()
                        .filter { it.contact.selected }
                        .map { it.contact }

                if (!selectedNumbers.isNullOrEmpty()) {
                    // Distinct numbers are counted only for the toast: three ticked contacts with
                    // two sharing a number report 2, while all three go to the saver.
                    val addedNumbers =
                        selectedNumbers.distinctBy { it.number }

                    // Blocks the calling thread until the save completes, so the result and finish
                    // come after the data is stored.
                    runBlocking(Dispatchers.IO) {
                        contactsSaver(importActivity.contactsViewModel, selectedNumbers)
                    }

                    val message = importActivity.getString(
                        R.string.multiple_added_to,
                        addedNumbers.size,
                        importActivity.contactType.getLabel(importActivity, false)
                    )

                    GlobalScope.launch(Dispatchers.Main) {
                        showToastCoroutine(importActivity, message)
                    }

                    val resultIntent =
                        Intent().putExtra("fr.vallavia.oblevio.CONTACT_TYPE", importActivity.contactType)

                    importActivity.setResult(Activity.RESULT_OK, resultIntent)
                }
                // The screen finishes even when nothing was ticked, and then no result is set.
                importActivity.finish()
            }
            1 -> {
                importActivity.binding.cbSelectAll.isChecked = true
            }
            else -> {
                importActivity.binding.cbUnselectAll.isChecked = true
            }
        }
    }
}
