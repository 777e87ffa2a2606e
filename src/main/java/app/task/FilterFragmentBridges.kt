package app.task

import oblevio.ui.filter.FilterFragment

/** The list tab's view model, as the swipe-to-delete code (TaskRunnable kind 7) names it. */
val FilterFragment.viewModel: Lazy<*>
    get() = this.`viewModel$delegate`
