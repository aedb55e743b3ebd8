/*
 * Background task that calls the registration URL with the device id appended directly to it and
 * reports whether the server answered HTTP 200.
 */
package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;
import android.os.AsyncTask;

import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;

import org.apache.http.HttpStatus;

class TaskRegistroServidor extends AsyncTask<Void, Integer, Boolean> {
		
		String regid;
		Context context;
		
		public TaskRegistroServidor(Context context){
			this.context = context;
		}
		
		@Override
		protected Boolean doInBackground(Void... args) {
			JsonResponse jsonResponse;
			// Any exception, network or otherwise, is turned into false, so the task never fails
			// on its own. Nothing reads the result, because there is no onPostExecute.
			try {
				jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.REGISTRO_SERVIDOR+Util.getDeviceId(context));
				
				if (jsonResponse.getResponseCode() == HttpStatus.SC_OK){
					
					return true;					
				}
				else{
					return false;
				}
			} catch (Exception e1) {
				return false;
				
			}
			
		}
		
	}
