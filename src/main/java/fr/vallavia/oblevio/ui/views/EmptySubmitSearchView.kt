/*
 * Keeps its own copy of the listener given to setOnQueryTextListener. Its editor action then calls
 * that listener's submit with an empty string when the box is empty, and resubmits a non-empty
 * query through setQuery as usual.
 */
package fr.vallavia.oblevio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import fr.vallavia.oblevio.R

/** A search view whose keyboard search action also submits an empty query (SearchView ignores one). */
class EmptySubmitSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

    private var queryListener: OnQueryTextListener? = null

    init {
        findViewById<TextView>(R.id.search_src_text).setOnEditorActionListener { _, _, _ ->
            if (query.isEmpty()) queryListener?.onQueryTextSubmit("") else setQuery(query, true)
            // Every editor action counts as handled, whatever its id.
            true
        }
    }

    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        // The super call still registers the listener, so typing and non-empty submits reach the
        // same object.
        super.setOnQueryTextListener(listener)
        queryListener = listener
    }
}
