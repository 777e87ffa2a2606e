/*
 * Runs a foreground service that keeps a persistent notification while it lives and listens for
 * preference changes. onCreate registers the listener, creates the notification channel on Android
 * 8 and later, then builds the notification and calls startForeground. onDestroy unregisters that
 * same listener. When the activate_blocking preference is false, the notification title says
 * blocking is off, and it carries an action whose broadcast reaches
 * RunningServiceBroadcastReceiver, which sets the preference back to true.
 */
package fr.vallavia.oblevio.services;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import fr.vallavia.oblevio.MyApp;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import channels.NotificationChannels;

import fr.vallavia.oblevio.R;

import listeners.PreferenceChangeListener;

import notification.NotificationCompatBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.utils.IdGenerator;

public final class RunningService
  extends LifecycleService {
  public static final int DEFAULT_REQUEST_CODE = 0;
  /**
   * Kept in a field because the same instance must be passed to unregister in onDestroy.
   */
  public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

  @Override
  public final void onCreate() {
    super.onCreate();
    this.preferenceListener = new PreferenceChangeListener(0, this);
    SharedPreferences sharedPreferences = MyApp.instance.getPreferences();
    SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = this.preferenceListener;
    if (onSharedPreferenceChangeListener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("listener"); 
      throw null;
    }
    sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= Build.VERSION_CODES.O) {
      NotificationChannels.initialize();
      NotificationChannel notificationChannel = NotificationChannels.createChannel(getString(R.string.service_running_channel_name));
      notificationChannel.setDescription(getString(R.string.service_running_channel_description));
      NotificationChannels.setupChannel(notificationChannel);
      NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
      if (sdkInt >= Build.VERSION_CODES.O)
        notificationManagerCompat.createNotificationChannel(notificationChannel);
    } 
    NotificationCompatBuilder builder = new NotificationCompatBuilder(this, "dev.example.oblevio.service_running_channel");
    builder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(getString(R.string.oblevio_is_running));
    builder.notification.icon = R.drawable.ic_launcher_foreground;
    builder.category = "service";
    builder.colorized = true;
    builder.colorizedSet = true;
    // The preference is read once here, so the notification keeps the state it had when the
    // service was created; a missing value counts as blocking on.
    SharedPreferences settings = MyApp.instance.getPreferences();
    // While blocking is off, the notification offers an action to turn it back on
    if (!settings.getBoolean("activate_blocking", true)) {
      Intent activateIntent = new Intent(this, RunningServiceBroadcastReceiver.class);
      activateIntent.setAction("activate_blocking");
      // Each pending intent takes a fresh request code from the shared counter; FLAG_IMMUTABLE
      // keeps the receiving side from altering the intent and is required for pending intents from
      // Android 12.
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this, IdGenerator.counter
          .incrementAndGet(), activateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
      builder.addAction(2131231138, getString(R.string.activate_blocking), pendingIntent);
      builder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(getString(R.string.blocking_currently_deactivate));
    } 
    // The notification id also comes from the shared counter, so it differs from any request code
    // drawn earlier.
    startForeground(
        IdGenerator.counter.incrementAndGet(), 
        builder.build());
  }

  @Override
  public final void onDestroy() {
    // Removing the listener here stops the preferences from calling into a destroyed service.
    MyApp.instance.getPreferences().unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    super.onDestroy();
  }

  /**
   * Handles the notification action: when the action is activate_blocking it stores true under
   * that key with an asynchronous apply; a null or any other action changes nothing.
   */
  public static final class RunningServiceBroadcastReceiver
    extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      SharedPreferences sharedPreferences = MyApp.instance.getPreferences();
      String action = intent.getAction();
      if (action != null)
        if (action.hashCode() == -1203656191 && 
          action.equals("activate_blocking"))
          sharedPreferences.edit().putBoolean("activate_blocking", true).apply();  
    }
  }
}
