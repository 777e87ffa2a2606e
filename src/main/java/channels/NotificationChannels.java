package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channel of the foreground service that keeps blocking alive below API 29. */
public final class NotificationChannels {
    /** The channel RunningService posts on. */
    public static final String SERVICE_CHANNEL_ID = "dev.example.oblevio.service_running_channel";

    private NotificationChannels() {}

    /** Nothing to prepare before the channel is built. */
    public static void initialize() {
    }

    /**
     * NotificationChannel needs API 26.
     */
    public static NotificationChannel createChannel(String name) {
        // Low importance shows the notification without sound.
        return new NotificationChannel(SERVICE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** A lasting status notification: no badge, no vibration. */
    public static void setupChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.enableVibration(false);
    }
}
