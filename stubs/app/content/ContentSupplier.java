// Stand-in for androidx.core's ContentInfoCompat.Compat (library internal; the platform-backed accessors DelegateHolder implements).
package app.content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSupplier {
    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
