package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;

public class GCMUtil {

/**
 * Placeholder sender id; GCM registration needs the real project number.
 */
public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	
    /**
     * The task registers using the device id. When no id was stored before (first run), the
     * alerts checked meanwhile are sent again under the new id, as the save button does.
     */
    public static void registroServidor(final Context context, final String regIdRecibida, final String regid) {
 
        TaskRegistroServidor task = new TaskRegistroServidor(context);
        task.execute();
        if (regIdRecibida.isEmpty()) {
            new TaskRegistroNotificacion(context).execute(regid, App.instance.getDaoHijoNotificacion()
                    .queryBuilder().where(HijoNotificacionDao.Properties.Checked.eq(true)).list());
        }
 
  }
	
	
	
}
