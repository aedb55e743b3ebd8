package com.drasanix.estadiodeportivo.util.ws;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs blocking GET requests that carry an authentication header. Callers invoke it from
 * AsyncTask.doInBackground.
 */
public class ConnectHttpGet {

	//Tiempo de espera para el plazo de conexión y el tiempo de lectura
    private static final int CONNECT_TIMEOUT = 60000;
    /**
     * With both limits, one call can wait about a minute to connect and again up to a minute
     * between reads.
     */
    private static final int READ_TIMEOUT = 60000;
    
    //***********************************************************************************************************
    // Conexión tipo GET
    //***********************************************************************************************************
    public static JsonResponse conexionGetAuth(String urls) throws IOException{
        JsonResponse jsonResult = null;
        HttpURLConnection httpUrlConnection = null;
        try {
        	//Se crea la URL
            URL url = new URL(urls);
            //Se abre la conexión de la url
            httpUrlConnection = (HttpURLConnection) url.openConnection();
            //Se crea la cadena en Base64
            String credenciales = new String(Base64.encode("YOUR_AUTH_KEY".getBytes(), Base64.NO_WRAP));
            //Se añade la autenticación a la petición
            httpUrlConnection.setRequestProperty("EstadioDeportivoAuth", "Basic " + credenciales);
            //Se desactiva el uso de caché
            httpUrlConnection.setUseCaches(false);
            //Se indica el tipo de conexión GET
            httpUrlConnection.setRequestMethod("GET");
            //Se establece el tiempo de espera para el plazo de conexión y el tiempo de lectura
            httpUrlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            httpUrlConnection.setReadTimeout(READ_TIMEOUT);
            //Se da orden de conexión
            httpUrlConnection.connect();
            //Se captura el código de la respuesta HTTP
            Integer responseCode = httpUrlConnection.getResponseCode();
            InputStream inputStream;
            //Se obtiene el cuerpo de la respuesta
            try {
                inputStream = httpUrlConnection.getInputStream();
            } catch (IOException e) {
                inputStream = httpUrlConnection.getErrorStream();
            }
            String responseBody = fromInputStream(inputStream);
            jsonResult = new JsonResponse(responseCode, responseBody);
        } finally {
            closeQuietly(httpUrlConnection);
        }
        return jsonResult;
    }
    
    /**
     * Swallows any Throwable, so cleanup never replaces an exception that is already propagating.
     */
    public static void closeQuietly(HttpURLConnection httpUrlConnection) {
        if (httpUrlConnection != null) {
            try {
                httpUrlConnection.disconnect();
            } catch (Throwable ignore) {
            }
        }
    }
    
    /**
     * Returns null for a null stream. Line terminators are dropped, so "a\nb" becomes "ab"; JSON
     * is unaffected because line breaks are only whitespace there.
     */
    public static String fromInputStream(InputStream inputStream) throws IOException {
        String result = null;
        if (inputStream != null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        return result;
    }
}
