// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (push delivery needs Play
// services, which can't run here): a plain service whose two callbacks the app overrides; whoever
// delivers a message or a new token calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
