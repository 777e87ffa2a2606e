package app.task

import androidx.lifecycle.c1_2
import oblevio.ui.filter.FilterFragment

/** The list tab's view model, as the swipe-to-delete code (TaskRunnable kind 7) names it. */
val FilterFragment.viewModel: c1_2
    get() = this.`viewModel$delegate`
