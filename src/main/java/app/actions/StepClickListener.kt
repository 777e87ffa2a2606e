/*
 * Moves the first-run steps forward or back by one.
 */
package app.actions

import android.view.View
import fr.vallavia.oblevio.ui.activities.StepsActivity

/** The first-run buttons: 1 is Next, 0 is Previous. */
class StepClickListener(private val activity: StepsActivity, private val direction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (direction == 1) {
            activity.advanceStep()
        } else if (activity.currentStep > 0) {
            // The pre-decrement saves the lowered step in currentStep before showing it; Previous
            // at step 0 does nothing.
            activity.showStep(--activity.currentStep)
        }
    }
}
