package callbacks

import fr.vallavia.oblevio.MyApp
import org.joda.time.DateTime

/** Kind 6: the review flow ended, so the rate prompt records when it asked ([value] is that time). */
class IndexedCallback(private val kind: Int, private val value: Any) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // The constructor's value is stored, not the argument, and it must be a DateTime.
        MyApp.instance.preferences.edit()
            .putLong("last_datetime_asked_review", (this.value as DateTime).millis).apply()
        return Unit
    }
}
