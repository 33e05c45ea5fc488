/*
 * Subscribes the device to Firebase Cloud Messaging topics or unsubscribes it, and records each
 * topic's last confirmed state as a boolean in a private SharedPreferences file, so the is-methods
 * answer from local storage. Flags are written only in success listeners, so a failed or pending
 * request leaves the stored flag unchanged, and a topic never confirmed reads as false. The
 * messaging instance is created lazily on first use from the default FirebaseApp.
 */
package com.pelnolin.odiapaper.sharePref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.firebase.FirebaseApp;

import kotlin.Lazy;

public final class FCMSubscribeManager {

    /**
     * Zero is the value of Context.MODE_PRIVATE.
     */
    private int PRIVATE_MODE = 0;
    //shared pref
    private static final String PREF_NAME = "Pref_FCMSubscribeManager_OdiaEpaperBoy";
    /**
     * One flag covers whatever uuid subscribeUser last succeeded with, and no method here clears
     * it.
     */
    private static final String key_Topic_User = "FCMSubscribeTopicUser";
    private static final String key_Topic_Paper = "FCMSubscribeTopicPaper";
    private static final String key_Topic_WebNews = "FCMSubscribeTopicWebNews";
    /**
     * Only subscribeTest writes this flag, so once true it is not reset by this class.
     */
    private static final String key_Topic_Test = "FCMSubscribeTopicTest";
    private static final String key_Topic_Rasifala = "FCMSubscribeTopicRasifala";

    private Context _context;
    private SharedPreferences pref;
    /**
     * A single editor is reused by every listener; each commit writes to disk synchronously on the
     * thread the listener runs on.
     */
    private SharedPreferences.Editor editor;

    /**
     * The lazy value is built once; FirebaseApp.getInstance() requires the default app to be
     * initialized before the first getMMaessage call.
     */
    private final Lazy mMaessage = kotlin.LazyKt.lazy(() -> {
        synchronized (FirebaseMessaging.class) {
            return FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
    });

    public final FirebaseMessaging getMMaessage() {
        return (FirebaseMessaging) mMaessage.getValue();
    }

    public final void subscribeUser(String uuid) {
        // The topic name is the uuid string itself.
        getMMaessage().subscribeToTopic(uuid).addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_User, true);
            editor.commit();
        });
    }

    public final void unSubscribePaper() {
        getMMaessage().unsubscribeFromTopic("Paper").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_Paper, false);
            editor.commit();
        });
    }

    public final void unSubscribeRasifala() {
        getMMaessage().unsubscribeFromTopic("Rasifala").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_Rasifala, false);
            editor.commit();
        });
    }

    /**
     * The "News" topic is tracked under the WebNews key, which isSubWebNews reads.
     */
    public final void unSubscribeNews() {
        getMMaessage().unsubscribeFromTopic("News").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_WebNews, false);
            editor.commit();
        });
    }

    public final void subscribePaper() {
        getMMaessage().subscribeToTopic("Paper").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_Paper, true);
            editor.commit();
        });
    }

    public final void subscribeRasifala() {
        getMMaessage().subscribeToTopic("Rasifala").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_Rasifala, true);
            editor.commit();
        });
    }

    public final void subscribeNews() {
        getMMaessage().subscribeToTopic("News").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_WebNews, true);
            editor.commit();
        });
    }

    public final void subscribeTest() {
        getMMaessage().subscribeToTopic("test").addOnSuccessListener(v -> {
            editor.putBoolean(key_Topic_Test, true);
            editor.commit();
        });
    }

    public final boolean isSubWebNews() {
        return pref.getBoolean(key_Topic_WebNews, false);
    }

    public final boolean isSubPaper() {
        return pref.getBoolean(key_Topic_Paper, false);
    }

    public final boolean isSubUser() {
        return pref.getBoolean(key_Topic_User, false);
    }

    public final boolean isSubRasifala() {
        return pref.getBoolean(key_Topic_Rasifala, false);
    }

    public final boolean isSubTest() {
        return pref.getBoolean(key_Topic_Test, false);
    }

    /**
     * The preferences file and its editor are obtained once here, and every method in the class
     * relies on them.
     */
    public FCMSubscribeManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
}
