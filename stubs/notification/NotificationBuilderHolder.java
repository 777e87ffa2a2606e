// Stand-in for the holder of androidx.core.app.NotificationManagerCompat that RunningService builds.
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationBuilderHolder {
    public final NotificationManagerCompat notificationManager;

    public NotificationBuilderHolder(Context context) {
        notificationManager = NotificationManagerCompat.from(context);
    }
}
