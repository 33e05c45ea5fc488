/*
 * Sets up shared services once when the process starts. It initializes the ad network and
 * Firebase, applies Remote Config settings, and loads Remote Config defaults by parsing key/value
 * entries from an XML resource. It then starts a fetch whose success activates the new values and
 * whose failure is only logged. Last, it deletes PDF files older than a day from the app's files
 * directory.
 */
package com.pelnolin.odiapaper;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MyApplication extends Application {

    /**
     * Removes files in the files directory whose extension is "pdf" and whose last change is
     * more than 1440 minutes (24 hours) old.
     */
    private final void deletePdfFiles() {
        // Only the top-level entries of the files directory are examined here.
        File[] listFiles = getFilesDir().listFiles();
        long time = new Date().getTime();
        Intrinsics.checkNotNullExpressionValue(listFiles, "list");
        for (File file : listFiles) {
            Intrinsics.checkNotNullExpressionValue(file, "it");
            // getExtension takes the text after the last dot and the match is case-sensitive, so
            // "a.PDF" is kept.
            if (Intrinsics.areEqual(FilesKt.getExtension(file), "pdf")) {
                long age = time - new Date(file.lastModified()).getTime();
                // The age is truncated to whole minutes and must exceed 1440. A file 1440 minutes
                // and 30 seconds old stays, while one 1441 minutes old goes. A file modified in
                // the future has a negative age and stays too.
                if (1440 < TimeUnit.MILLISECONDS.toMinutes(age)) {
                    Intrinsics.checkNotNullParameter(file, "$this$deleteRecursively");
                    Intrinsics.checkNotNullParameter(file, "$this$walkBottomUp");
                    FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                    Intrinsics.checkNotNullParameter(file, "$this$walk");
                    Intrinsics.checkNotNullParameter(direction, "direction");
                    // The bottom-up walk visits children before their parent, so a directory whose
                    // name ends in .pdf is emptied before it is itself removed.
                    Iterator it = FilesKt.walk(file, direction).iterator();
                    boolean deleted = true;
                    while (true) {
                        kotlin.collections.AbstractIterator walker = (kotlin.collections.AbstractIterator) it;
                        if (!walker.hasNext()) {
                            break;
                        }
                        File child = (File) walker.next();
                        // A failed delete does not stop the walk, and the remaining entries are
                        // still tried.
                        if ((child.delete() || !child.exists()) && deleted) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        // Firebase has to be initialized before FirebaseRemoteConfig.getInstance, which uses the
        // default app.
        com.google.firebase.FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfigSettingsInit configSettings = RemoteConfigSettingsInit.INSTANCE;
        Intrinsics.checkParameterIsNotNull(configSettings, "init");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // RemoteConfigSettingsInit changes nothing on the builder, so the settings built here are
        // the library defaults.
        configSettings.invoke(builder);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
        remoteConfig.setConfigSettingsAsync(settings);
        HashMap defaults = new HashMap();
        try {
            Resources resources = getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // The XML is read as a flat stream of events. The most recent start tag decides
                // whether a text event is a key or a value, and each closing entry tag commits the
                // pair.
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tag = null;
                String value = null;
                String key = null;
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType != XmlPullParser.END_TAG) {
                        if (eventType == XmlPullParser.TEXT && tag != null) {
                            int hashCode = tag.hashCode();
                            // The hash test only filters quickly, and equals makes the final
                            // choice between key and value.
                            if (hashCode == 106079 && tag.equals("key")) {
                                key = xml.getText();
                            } else if (hashCode == 111972721 && tag.equals("value")) {
                                value = xml.getText();
                            } else {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    } else {
                        if (xml.getName().equals("entry")) {
                            // An entry that lacks its key or its value is skipped with a warning.
                            // A repeated key overwrites the earlier value in the map.
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaults.put(key, value);
                            }
                            // Clearing key and value after each entry stops one entry's parts from
                            // carrying into the next.
                            value = null;
                            key = null;
                        }
                        // Every end tag clears the current tag, so text between elements is not
                        // read as a key or a value.
                        tag = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error keeps the pairs collected before it, and those are still set as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        remoteConfig.setDefaultsAsync(defaults);
        // fetch(10) may reuse fetched values up to 10 seconds old. Those values take effect only
        // when RemoteConfigActivator calls activate.
        remoteConfig.fetch(10L).addOnSuccessListener(new RemoteConfigActivator(remoteConfig)).addOnFailureListener(RemoteConfigFailureLogger.INSTANCE);
        // The cleanup runs on the main thread, after the config calls have only been started.
        deletePdfFiles();
    }
}
