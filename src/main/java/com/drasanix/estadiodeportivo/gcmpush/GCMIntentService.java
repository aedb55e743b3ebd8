/*
 * Receives push intents from Google Cloud Messaging on a worker thread and turns ordinary messages
 * into notifications. For a plain message, and only while the "estado_alertas" preference is on
 * (true if never set), it reads the "message", "title" and "url" extras and passes them to
 * mostrarNotificacion. That method builds a custom-layout notification, links a tap to the URL
 * when there is one, and plays the default sound when "estado_sonido" is on. The handler then
 * completes the wakeful intent so the broadcast receiver's wake lock is released.
 */
package com.drasanix.estadiodeportivo.gcmpush;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.drasanix.estadiodeportivo.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Random;

public class GCMIntentService extends IntentService {
    
    public GCMIntentService() {
        super("GCMIntentService");
    }
    
    /* Creamos una notificación */
    private void mostrarNotificacion(Context context, String msg, 
    		String titleNotificacion, String url, boolean conSonido) {
    	
    	Random numeroAleatorio = new Random(); 
    	// A random id is drawn so each notification gets its own slot instead of replacing the
    	// last one; only an unlikely repeated number would overwrite an earlier one.
    	int mId = numeroAleatorio.nextInt();
    	// The text and icon go into the custom custom_notification layout rather than the
    	// builder's standard title and text fields.
    	RemoteViews contentView = new RemoteViews(getPackageName(),R.layout.custom_notification);
        contentView.setImageViewResource(R.id.image, R.drawable.ic_launcher);
        contentView.setTextViewText(R.id.text1, titleNotificacion);
        contentView.setTextViewText(R.id.text2, msg);
			 NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
			 .setAutoCancel(true)
			 .setContent(contentView)
			 .setSmallIcon(R.drawable.ic_launcher);
			 
			 // A message without a url gets a notification that opens nothing.
			 if (url != null) {
				 Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				 // Request code 0 is shared by every notification; without PendingIntent flags an
				 // earlier notification's intent stays live.
				 notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
				 mBuilder.setContentIntent(contentIntent);			 
			 }
			 NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        
        // The sound is played separately through RingtoneManager, outside the notification itself.
        // Any failure there is printed and swallowed, so the notification is still posted.
        if (conSonido){
        	try {
        		
    			//Se lanza el sonido de la notificación
    			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    			Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
    			r.play();
    		} catch (Exception e) {
    			
    			e.printStackTrace();
    						
    		}
		}
        mNotificationManager.notify(mId, mBuilder.build());
    }

	@Override
	protected void onHandleIntent(Intent intent) {
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		// Error and deleted-message types are dropped by the check below.
		String messageType = gcm.getMessageType(intent);
		
		
		Bundle extras = intent.getExtras();
		if (!extras.isEmpty()) {

			/*
			 * Solo mostramos la notificación para los mensajes normales;
			 * los de "error" y "eliminados" se ignoran
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				
				
				SharedPreferences pref = getSharedPreferences("estadio_deportivo_preferences", Context.MODE_PRIVATE);
				// A missing preference counts as true, so alerts are shown until the user turns
				// them off.
				Boolean notificar = pref.getBoolean("estado_alertas", true);
				
				if (notificar){
					String msg = extras.getString("message");
					String title = extras.getString("title");
					String url = extras.getString("url");
					
					// A missing "url" is passed on as null.
					this.mostrarNotificacion(getBaseContext(), msg, title, url, pref.getBoolean("estado_sonido", true));
				}
				
			}

		}
		
		/*Liberamos el wake lock*/
		GCMBroadcastReceiver.completeWakefulIntent(intent);
		
	}

}
