package intro

import androidx.fragment.app.Fragment

/** One step of the first run: its title, whether Next may leave it, and what leaving it records. */
abstract class BaseFragment : Fragment() {
    /**
     * Null until it is set.
     */
    @JvmField
    var title: String? = null

    /** Whether the step is done; asks again for what is missing when not. */
    open fun canMove(): Boolean = true

    /** Records that the step was passed; false keeps the user on it. */
    open fun markIntroductionShown(): Boolean = true
}
