// Stand-in for androidx.core.app.NotificationCompat.Builder under the name RunningService uses, with the
// builder's fields (contentTitle, notification.icon, category, colorized) that it sets directly.
package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationCompatBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public final Notification notification = new Notification();
    public String category;
    public boolean colorized;
    public boolean colorizedSet;

    public NotificationCompatBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // These fields overwrite any title, small icon or category set through the setters; in
        // androidx, setters and build share one field.
        setContentTitle(contentTitle);
        setSmallIcon(notification.icon);
        setCategory(category);
        if (colorizedSet) setColorized(colorized);
        return super.build();
    }
}
