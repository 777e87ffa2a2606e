package picker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import fr.vallavia.oblevio.enums.ContactType

/** The file chooser of the files screen: its launcher and the list the chosen file goes to. */
class FilePicker {
    /**
     * Both must be set before use, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var launcher: ActivityResultLauncher<Intent>
    var kind: ContactType = ContactType.BLACKLIST
}
