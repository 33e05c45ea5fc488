package com.pelnolin.odiapaper.sharePref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A private preferences file for ad sessions; it holds nothing yet.
 */
public final class AdsSessionManager {
    //shared pref
    private static final String PREF_NAME = "Pref_AdsSessionManager_OdiaEpaperBoy";

    private int PRIVATE_MODE = 0;

    private Context _context;
    private SharedPreferences pref;

    public AdsSessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }
}
