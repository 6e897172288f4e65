/*
 * A broadcast receiver that acts only on the push service's receive action. When that broadcast
 * reports a successful "method_bind", it passes the decoded content and the current user's id to
 * PushBinder.bindPushUser. An error_msg extra of 0, which is also the default when the extra is
 * missing, counts as success, and other methods are ignored.
 */
package com.veltelix.travel.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppConfig;
import unnamed.PushBinder;

public class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		 if (!intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")
				 && intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
	            int error = intent.getIntExtra("error_msg", 0);
	            String method = intent.getStringExtra("method");
	            // new String(byte[]) decodes with the platform default charset.
	            String message = new String(intent.getByteArrayExtra("content"));

	            if ("method_bind".equals(method)) {
	                   if (error == 0) {
	                	    PushBinder host = new PushBinder(context);
	                        host.bindPushUser(message,  AppConfig.currentUser.userID);
	                   }
	          }
	    }
	}

}
