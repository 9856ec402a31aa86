package com.renmebex.colorfulnoise.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.renmebex.colorfulnoise.MainActivity;
import com.renmebex.colorfulnoise.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	private static final String TAG = "FirebaseMessaging";

	/**
	 * Called when message is received.
	 *
	 * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Log.d(TAG, "From: " + remoteMessage.getFrom());

		// Check if message contains a data payload.
		Map<String, String> data = remoteMessage.getData();
		// Only data messages can produce a notification. A notification payload alone is just
		// logged.
		if (data.size() > 0) {
			Log.d(TAG, "Message data payload: " + remoteMessage.getData());

			if(data.containsKey("topic_action") ){

				String accept_pkg = data.get("pkg_name");
				// A missing pkg_name also fails this check, and the return skips the
				// notification-payload log below as well.
				if(!getPackageName().equals(accept_pkg)){
					//other app topic notification. just ignore everything.
					return;
				}

				String topic_action = data.get("topic_action");

				int id;
				// For example, topic_action "launch" looks up the string resource
				// notification_topic_launch.
				String resName = "notification_topic_"+topic_action;
				try {
					id = getResources().getIdentifier(resName, "string", getPackageName());
				} catch (Exception e) {
					e.printStackTrace();
					id = -1;
				}

				// only a found string resource can be shown
				if(id > 0){
					String message = getString(id);

					String msg = getString(R.string.app_name);

					Intent intent = new Intent(this, MainActivity.class);
					// MainActivity receives the action so it can react to the tap.
					intent.putExtra("topic_action",topic_action);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
							PendingIntent.FLAG_ONE_SHOT |PendingIntent.FLAG_IMMUTABLE);

					String channelId = getString(R.string.default_notification_channel_id);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
					notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
					notificationBuilder.setContentTitle(msg);
					notificationBuilder.setContentText(message);
					notificationBuilder.setAutoCancel(true);
					notificationBuilder.setSilent(true);
					notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
					notificationBuilder.setContentIntent(pendingIntent);

					NotificationManager notificationManager =
							(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					// Since android Oreo notification channel is needed.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
						NotificationChannel channel = new NotificationChannel(channelId,
								"Channel human readable title",
								NotificationManager.IMPORTANCE_DEFAULT);
						notificationManager.createNotificationChannel(channel);
					}

					// A fixed id means each new message replaces the notification already shown.
					int notificationId = 0;
					notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());


				} // end if(id > 0)
			} // end if(data.containsKey("topic_action"))
		}

		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
		}
	}

	/**
	 * Called when the registration token is refreshed.
	 */
	@Override
	public void onNewToken(String token) {
		Log.d(TAG, "Refreshed token: " + token);
	}

}
