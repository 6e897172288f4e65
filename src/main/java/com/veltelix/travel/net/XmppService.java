/*
 * An Android service that keeps the application context in a public field once it is created and
 * logs create, start and destroy under the "XMPP_SERVICE" tag. onBind returns null, so the service
 * can be started but not bound to.
 */
package com.veltelix.travel.net;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class XmppService extends Service {
	
	public Context appContext;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		this.appContext = this.getApplicationContext();
		Log.e("XMPP_SERVICE", "create");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log.e("XMPP_SERVICE", "onDestroy");
		super.onDestroy();
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
	
	@Override
	public void onStart(Intent intent,int startid){
		Log.e("XMPP_SERVICE", "onStart");
		super.onStart(intent, startid);
	}
}
