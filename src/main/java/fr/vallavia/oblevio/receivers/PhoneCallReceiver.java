package fr.vallavia.oblevio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.callblock.CallBlocker;
import app.callblock.EndCallHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Watches phone-state broadcasts and hands ringing calls to the blocker.
 */
public final class PhoneCallReceiver extends BroadcastReceiver {
  /**
   * Static so the last state survives between separate receiver instances within the process.
   */
  public static String lastCallState;

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    if (!StringsKt.equals(intent.getAction(), TelephonyManager.ACTION_PHONE_STATE_CHANGED, false))
      return; 
    // Without extras there is no state or number to read.
    if (intent.getExtras() == null)
      return; 
    String callState = intent.getStringExtra("state");
    // Other states are only recorded, so the next call's first ringing broadcast differs from the last state.
    if (!Intrinsics.areEqual(callState, TelephonyManager.EXTRA_STATE_RINGING)) {
      lastCallState = callState;
      return;
    }
    // On Android 9 a ringing state is only handled when it repeats the last one seen
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && 
      !Intrinsics.areEqual(callState, lastCallState)) {
      // The first ringing broadcast is only recorded; the repeated one does the check.
      lastCallState = callState;
      return;
    } 
    CallBlocker endCallHandler = new EndCallHandler(context);
    BaseBundle extras = intent.getExtras();
    Intrinsics.checkNotNull(extras);
    String number = extras.getString("incoming_number");
    // The number may be null when the broadcast carries none; it is passed on unchanged.
    endCallHandler.checkCall(-1, number);
    lastCallState = callState;
  }
}
