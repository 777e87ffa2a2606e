package decorations;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The divider drawn between the rows of a vertical list; the platform one when no drawable is given. */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, Drawable drawable) {
        super(context, VERTICAL);
        // A null drawable keeps the platform's default divider.
        if (drawable != null) {
            setDrawable(drawable);
        }
    }
}
