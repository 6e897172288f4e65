/*
 * An Android service that logs its lifecycle under the "service_test" tag and otherwise leaves
 * everything to the base Service. onBind returns null, so clients can start the service but get no
 * interface to bind to.
 */
package com.veltelix.travel.net;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class NewService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		Log.e("service_test", "onBind");
		return null;
	}

    @Override  
    public void onCreate() {  
    	 Log.e("service_test", "onCreate");
        super.onCreate();  
    }  

    @Override  
    public void onDestroy() {  
    	 Log.e("service_test", "onDestroy");
        super.onDestroy();  
    }  

    @Override  
    public void onStart(Intent intent, int startId) {  
    	 Log.e("service_test", "onStart");
        super.onStart(intent, startId);  
    }  

    @Override  
    public boolean onUnbind(Intent intent) {  
    	return super.onUnbind(intent);
    }  
}
