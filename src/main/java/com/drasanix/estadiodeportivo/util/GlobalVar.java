package com.drasanix.estadiodeportivo.util;

/**
 * Shared constant keys. Changing a key's text stops finding any value already stored under the old
 * text.
 */
public class GlobalVar {

	//Servicio de GCM
	public static final String TAG = "NOTIFICACIONES";
	
	public static final String PREFERENCIAS = "estadio_deportivo_preferences";
	public static final String ESTADO_SONIDO = "estado_sonido";
	public static final String ESTADO_ALERTAS = "estado_alertas";
	
    public static final String ADD_ALERTAS = "add_alertas";
    public static final String ADD_CB_SEVILLA = "add_cb_sevilla";
	
	//Registro de Id de Google para GCM
	public static final String REG_ID = "reg_id";
    public static final String GCM_DESTINYCLASS = "gcm_destinyclass";
    public static final String GCM_MSG = "gcm_msg";
    public static final String GCM_TITLE = "gcm_title";
    public static final String GCM_USER = "gcm_user";
	/**
	 * PROPERTY_APP_VERSION, PROPERTY_EXPIRATION_TIME and PROPERTY_USER all hold "property_user",
	 * so they read and write one shared entry.
	 */
	public static final String PROPERTY_APP_VERSION = "property_user";
    public static final String GCM_REGISTER = "gcm_registrado";
	public static final String FIRST_TIME = "first_time";
	public static final String SHOW_TUTORIAL = "show_tutorial";	//Indica si se muestra el tutorial
	//Propiedades del registro de GCM (Google Cloud Messaging)
	public static final String PROPERTY_REG_ID = "property_reg_id";
   	public static final String PROPERTY_EXPIRATION_TIME = "property_user";
   	public static final String PROPERTY_USER= "property_user";	//Usuario de la aplicación
	
}
