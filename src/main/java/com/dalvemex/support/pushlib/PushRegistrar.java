/*
 * Lazily created singleton that starts C2DM registration only on API level 8 or higher.
 */
package com.dalvemex.support.pushlib;

import android.content.Context;
import android.os.Build;

import com.dalvemex.support.logging.Logger;
import com.dalvemex.support.pushlib.c2dm.C2DMRegistrar;

public class PushRegistrar{
	private static PushRegistrar instance = null;
	
	public static PushRegistrar getInstance(){
		if(instance == null)
			instance = new PushRegistrar();
		return instance;
	}
	
	/**
	 * Returns true only when C2DMRegistrar.register was called and returned normally. Below API 8,
	 * nothing is called and the method returns false.
	 */
	public boolean register(Context context, String senderId){
		boolean registered = false;
		Logger.info("C2DM", "PushLib: try to register senderID: " + senderId);
		
		if(Build.VERSION.SDK_INT >= 8){
			Logger.info("C2DM", "PushLib: Build.VERSION.SDK_INT >= 8 - OK");
			C2DMRegistrar.register(context, senderId);
			registered = true;
		}
		else{
			Logger.info("C2DM", "PushLib: Build.VERSION.SDK_INT < 8 - FALSE API LVL IS TO LOW");
			registered = false;
		}
		
		return registered;
	}
}
