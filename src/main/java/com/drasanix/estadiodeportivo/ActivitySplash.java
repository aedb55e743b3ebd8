/*
 * Shows the splash layout and, after a two-second delay on a Timer thread, seeds the app data
 * once, chooses the next screen and refreshes the locally stored banners from the server. The next
 * screen is the tutorial until that choice has been recorded in preferences, and the main menu
 * after that. Banners are deleted first and then downloaded for the screen width. Each outcome of
 * the download, whether success, empty list, non-200 reply or exception, ends by starting the
 * chosen screen and finishing this one.
 */
package com.drasanix.estadiodeportivo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Banner;
import com.drasanix.estadiodeportivo.modelo.BannerDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOBanner;
import com.drasanix.estadiodeportivo.webservice.dto.DTOListaBanner;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class ActivitySplash extends ActionBarActivity {

	/**
	 * Delay in milliseconds before the task runs.
	 */
	private static final long SPLASH_SCREEN_DELAY = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);

		// The task runs on the Timer's own thread, not the UI thread, so the blocking HTTP call
		// below is made off the UI thread.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				SharedPreferences prefs = getSharedPreferences(
						"estadio_deportivo_preferences", Context.MODE_PRIVATE);
				
				// Defaults to false, and false sends the user to the tutorial; that branch then
				// stores true, so later launches go to the main menu.
				boolean showTutorial = prefs.getBoolean("show_tutorial",
						false);
				
				// Defaults to true, so the seeding runs on the first launch and is then switched
				// off.
				boolean addalertas = prefs.getBoolean("add_alertas",true);
				if(addalertas){
					App.instance.addInfo();
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("add_alertas", false);
					// The seed already holds CB Sevilla, so App.addCbSevilla must not add it again.
					editor.putBoolean("add_cb_sevilla", false);
					// commit writes synchronously, so both flags are stored before navigation
					// starts.
					editor.commit();
				}
				
				Intent mainIntent;
		        
		        if (!showTutorial){
		            SharedPreferences.Editor editor = prefs.edit();
		            editor.putBoolean("show_tutorial", true);
		            editor.commit();
		            mainIntent = new Intent().setClass(ActivitySplash.this,ScreenSlideActivity.class);
		            mainIntent.putExtra("vengoDeTutorial", true);
		        }
		        else
		        {
		           mainIntent = new Intent().setClass(ActivitySplash.this, MainMenuActivity.class);
		           mainIntent.putExtra("vengoDeTutorial", false);
		        }
		        		        
		        try{
		 	        BannerDao dao = App.instance.getDaoBanner();
		 	        // Clearing before the download means that a failed or empty download leaves no
		 	        // stored banners.
		 	        dao.deleteAll();
		 	        
		 	        // The first element of the screen size is sent as the width parameter, for
		 	        // example 1080 gives "?width=1080".
		 	        int width = Util.getScreenSize(ActivitySplash.this)[0];
		 	        
		 	        JsonResponse jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_BANNERS+"?width="+width);
		 	        if (jsonResponse.getResponseCode() == HttpStatus.SC_OK){
		 	        	String response = jsonResponse.getResponseBody();
		 	        	ObjectMapper mapper = new ObjectMapper();
		 	        	DTOListaBanner dtoLstBanner = mapper.readValue(response, DTOListaBanner.class);
		 	        	
		 	        	if(dtoLstBanner == null || dtoLstBanner.getLstBanner() == null || dtoLstBanner.getLstBanner().isEmpty()){
		 	        		startActivity(mainIntent);
		 		           	finish();
		 	        	}else{
		 	        		for(DTOBanner dtoBanner : dtoLstBanner.getLstBanner()){
		 	        			Banner banner = new Banner();
		 	        			banner.setDireccion(dtoBanner.getDireccion());
		 	        			banner.setId(dtoBanner.getId());
		 	        			banner.setImagen(dtoBanner.getUrlimagen());
		 	        			banner.setSeccion(dtoBanner.getSeccion());
		 	        			banner.setTipo(dtoBanner.getTipo());
		 	        			
		 	        			dao.insert(banner);
		 	        		}
		 	        		
		 	        		startActivity(mainIntent);
			 	           	finish();
		 	        	}
		 	        }else{
		 	        	// A non-200 reply marks the intent with "no_server" and leaves the banner
		 	        	// table empty.
		 	        	mainIntent.putExtra("no_server", true);
		 	        	startActivity(mainIntent);
	 		           	finish();
		 	        }
		        }catch(Exception e){
		        	// Any exception from the download, parsing or insert still moves on to the
		        	// next screen.
		        	Log.e(this.toString(), "Error en la descarga de banners");
		        	startActivity(mainIntent);
	 	           	finish();
		        }
			}
		};
		
		// The schedule call is one-shot: the task runs once after the delay.
		Timer t = new Timer();
		t.schedule(task, SPLASH_SCREEN_DELAY);        
    }
}
