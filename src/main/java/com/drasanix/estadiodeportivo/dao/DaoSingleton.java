/*
 * Shares one DaoSingleton that holds a greenDAO session on the database estadiodeportivodb.
 * initInstance creates the object once and must come before getInstance, which reopens the helper,
 * master and session on each call and returns the shared object.
 */
package com.drasanix.estadiodeportivo.dao;

import android.content.Context;

import com.drasanix.estadiodeportivo.modelo.DaoMaster;
import com.drasanix.estadiodeportivo.modelo.DaoSession;

public class DaoSingleton {

	private static DaoSingleton instance;
	private DaoMaster.DevOpenHelper helper;
	private DaoMaster master;

	private DaoSession session;

	public static void initInstance()
    {
        if (instance == null) {
            instance = new DaoSingleton();
        }
    }

	 public static DaoSingleton getInstance(Context context)
	 {
		 // Throws NullPointerException if initInstance has not run, as instance is used directly.
		 instance.helper = new DaoMaster.DevOpenHelper(context, "estadiodeportivodb", null);
	     instance.master = new DaoMaster(instance.helper.getWritableDatabase());
	     instance.session = instance.master.newSession();
	     
	     return instance;
	 }
	
	 private DaoSingleton() {
		 
	 }

	public DaoSession getSession() {
		return session;
	}

	/**
	 * A session set here lasts only until the next getInstance call replaces it.
	 */
	public void setSession(DaoSession session) {
		this.session = session;
	}

}
