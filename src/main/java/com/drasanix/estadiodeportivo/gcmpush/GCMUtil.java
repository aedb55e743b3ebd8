package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;

public class GCMUtil {

/**
 * Placeholder sender id; GCM registration needs the real project number.
 */
public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	
    /**
     * Both id parameters are ignored. The task registers using the device id instead.
     */
    public static void registroServidor(final Context context, final String regIdRecibida, final String regid) {
 
        TaskRegistroServidor task = new TaskRegistroServidor(context);
        task.execute();
 
  }
	
	
	
}
