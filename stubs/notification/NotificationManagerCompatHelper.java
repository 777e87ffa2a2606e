// Stand-in for NotificationManagerCompat's channel creation as RunningService calls it.
package notification;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationManagerCompatHelper {
    private NotificationManagerCompatHelper() {}

    public static void createNotificationChannel(NotificationManagerCompat manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
