/*
 * Stand-in for Firebase's instance-id client (a push-token service; the served versions need
 * Google's servers and project config), written from its caller FeedActivityPresenter.getExternalToken:
 * getInstance().getToken() gives this installation's device token, made once and then kept for
 * the life of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
