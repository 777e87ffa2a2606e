package decorations;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The same divider under the name the blockage details use. */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context, Drawable drawable) {
        super(context, drawable);
    }
}
