/*
 * Feeds data messages to MyFirebaseMessagingService by calling handleIntent with a RECEIVE intent,
 * the way the messaging library delivers them, then inspects the posted notifications. Only a
 * launch topic addressed to this app's package posts one, and tapping it opens MainActivity with
 * the topic forwarded. Another package, an unknown topic or a token refresh post nothing.
 */
package com.renmebex.colorfulnoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.renmebex.colorfulnoise.fcm.MyFirebaseMessagingService;
import com.renmebex.colorfulnoise.host.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class PushMessageTest extends AppTestBase {
    /**
     * JUnit makes a new test instance for each method, so each test looks up the manager afresh.
     */
    private final NotificationManager notifications = app().getSystemService(NotificationManager.class);

    /** Hands a data message to the service the way the messaging library does. */
    private static MyFirebaseMessagingService receive(String topicAction, String packageName) throws Exception {
        AppHost.installProviders();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // from names the topic as /topics/ plus the action; topic_action and pkg_name are the
        // extras the service checks before posting.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/" + topicAction)
                .putExtra("topic_action", topicAction)
                .putExtra("pkg_name", packageName));
        return service;
    }

    @Test
    public void aLaunchMessageForThisAppPostsANotificationThatOpensTheMainScreen() throws Exception {
        receive("launch", "com.renmebex.colorfulnoise");

        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Colorful Noise", shadowOf(notification).getContentTitle().toString());
        assertEquals(app().getString(R.string.notification_topic_launch), shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("launch", tap.getStringExtra("topic_action"));
    }

    @Test
    public void anotherAppsMessageAnUnknownTopicOrANewTokenPostsNothing() throws Exception {
        receive("launch", "org.example.other");
        // The returned service lets the token callback run on the same instance; a new token is
        // only logged.
        receive("sale", "com.renmebex.colorfulnoise").onNewToken("token-1");
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: token-1")));
    }
}
