package com.pelnolin.odiapaper;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

import h.f.c.j0.e_2;
import h.f.c.j0.f_2;
import h.f.c.j0.h_2;
import h.f.c.j0.m_2;
import h.f.c.j0.s.k_2;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import k.o.a;
import k.o.b;
import k.o.d_2;
import k.p.b.g_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class MyApplication extends Application {

    /**
     * Removes files in the files directory for which d_2.a gives "pdf" and whose last change is
     * more than 1440 minutes (24 hours) old.
     */
    private final void deletePdfFiles() {
        File[] listFiles = getFilesDir().listFiles();
        long time = new Date().getTime();
        g_2.d(listFiles, "list");
        for (File file : listFiles) {
            g_2.d(file, "it");
            if (g_2.a(d_2.a(file), "pdf")) {
                long age = time - new Date(file.lastModified()).getTime();
                // Minutes are truncated and the comparison is strict: a file 1440 min 50 s old
                // stays, and one 1441 min old is deleted. A future modification time gives a
                // negative age, so that file stays.
                if (1440 < TimeUnit.MILLISECONDS.toMinutes(age)) {
                    g_2.e(file, "$this$deleteRecursively");
                    g_2.e(file, "$this$walkBottomUp");
                    // File.delete only removes an empty directory, so the BOTTOM_UP order must be
                    // kept.
                    b direction = b.BOTTOM_UP;
                    g_2.e(file, "$this$walk");
                    g_2.e(direction, "direction");
                    Iterator it = new a(file, direction).iterator();
                    boolean deleted = true;
                    while (true) {
                        k.l.b walker = (k.l.b) it;
                        if (!walker.hasNext()) {
                            break;
                        }
                        File child = (File) walker.next();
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
        h.f.c.d_2.g(this);
        h_2 remoteConfig = h.f.a.d.a.x0(h.f.c.f0.a.a);
        MyApplication$onCreate$configSettings$1 configSettings = MyApplication$onCreate$configSettings$1.INSTANCE;
        g_2.f(configSettings, "init");
        m_2.b builder = new m_2.b();
        configSettings.invoke(builder);
        m_2 settings = new m_2(builder, null);
        g_2.b(settings, "builder.build()");
        h.f.a.c.c.a.c(remoteConfig.c, new f_2(remoteConfig, settings));
        // Filled from R.xml.remote_config_defaults. For a duplicate key, the last value wins.
        HashMap defaults = new HashMap();
        try {
            Resources resources = remoteConfig.a_4.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tag = null;
                String value = null;
                String key = null;
                // event types: 1 = end of document, 2 = start tag, 3 = end tag, 4 = text
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tag = xml.getName();
                    } else if (eventType != 3) {
                        if (eventType == 4 && tag != null) {
                            int hashCode = tag.hashCode();
                            // Hash codes only narrow the choice; equals decides the match.
                            if (hashCode == 106079 && tag.equals("key")) {
                                key = xml.getText();
                            } else if (hashCode == 111972721 && tag.equals("value")) {
                                value = xml.getText();
                            } else {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    } else {
                        // An entry is kept only when both key and value text were seen. Both are
                        // reset afterwards, so nothing carries over into the next entry.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaults.put(key, value);
                            }
                            value = null;
                            key = null;
                        }
                        // Cleared at every end tag, so text that follows a closing tag is ignored.
                        tag = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Runs even after a parse error, so entries read before the failure are still applied.
        try {
            Date defaultsTime = h.f.c.j0.s.f_2.f;
            h.f.c.j0.s.f_2 defaultsContainer = new h.f.c.j0.s.f_2(new JSONObject(defaults), defaultsTime, new JSONArray(), new JSONObject());
            remoteConfig.f.c(defaultsContainer).q(h.f.c.j0.g_2.a_4);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            h.f.a.c.c.a.y(null);
        }
        k_2 fetchHandler = remoteConfig.g;
        // onCreate does not wait for this chain. The outcome is handled only by the two listeners.
        fetchHandler.e.b().j(fetchHandler.c, new h.f.c.j0.s.g_2(fetchHandler, 10L)).q(e_2.a_4).f(new MyApplication$onCreate$1<>(remoteConfig)).d(MyApplication$onCreate$2.INSTANCE);
        // Runs synchronously inside onCreate, after the config calls have been issued.
        deletePdfFiles();
    }
}
