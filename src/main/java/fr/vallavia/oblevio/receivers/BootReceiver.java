/*
 * Starts RunningService once the device finishes booting; any other broadcast action is ignored.
 */
package fr.vallavia.oblevio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import fr.vallavia.oblevio.services.RunningService;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, intent.getAction())) {
      Intent startServiceIntent = new Intent(context, RunningService.class);
      // From Android 8 a background app must start the service as a foreground service, so
      // ContextCompat's foreground start is used there and a plain start on older versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(context, startServiceIntent);
      } else {
        context.startService(startServiceIntent);
      }
    } 
  }
}
