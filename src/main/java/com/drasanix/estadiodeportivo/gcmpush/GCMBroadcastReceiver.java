package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Recibe los mensajes de GCM y los pasa a GCMIntentService manteniendo el wake lock,
 * que el servicio libera con completeWakefulIntent.
 */
public class GCMBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Retargeting the received intent keeps the GCM extras, and startWakefulService then adds
		// its wake-lock id to them.
		intent.setClass(context, GCMIntentService.class);
		startWakefulService(context, intent);
	}
}
