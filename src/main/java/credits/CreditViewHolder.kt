/*
 * Binds one row of the credits dialog. A click listener set at construction opens the credit's url
 * through a view intent. credit and activity must be set before the first tap, or reading them
 * throws.
 */
package credits

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseCreditBinding
import fr.vallavia.oblevio.R
import models.CreditItem

/** A row of the credits dialog: tapping it opens the credit's address. */
class CreditViewHolder(val binding: BaseCreditBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var credit: CreditItem
    lateinit var activity: Activity

    init {
        itemView.setOnClickListener {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(credit.url)))
            } catch (e: ActivityNotFoundException) {
                // With no app to handle the view intent, a short toast replaces the crash.
                Toast.makeText(activity, R.string.web_app_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
