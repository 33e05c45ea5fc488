/*
 * Keeps three running counters, for papers read, web news read and shares, in a private
 * SharedPreferences file. Each add method reads the current value, stores it plus one and commits
 * synchronously; a key never written reads as 0.
 */
package com.pelnolin.odiapaper.sharePref;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserActivityData {
    //shared pref
    private static final String PREF_NAME = "Pref_ReaderData_OdiaEpaperBoy";
    private static final String Paper_Read_Count = "Paper_Read_Count";
    private static final String WebNews_Read_Count = "WebNews_Read_Count";
    private static final String Share_Count = "Share_Count";

    private int PRIVATE_MODE = 0;

    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    public final int getPaperRead() {
        return pref.getInt(Paper_Read_Count, 0);
    }

    /**
     * The first call reads the default 0 and stores 1; at Integer.MAX_VALUE the sum wraps to
     * Integer.MIN_VALUE.
     */
    public final void addOneToPaperRead() {
        int currentCount = pref.getInt(Paper_Read_Count, 0);
        editor.putInt(Paper_Read_Count, (currentCount + 1));
        editor.commit();
    }

    public final int getWebNewsRead() {
        return pref.getInt(WebNews_Read_Count, 0);
    }

    public final void addOneToWebNewsRead() {
        int currentCount = pref.getInt(WebNews_Read_Count, 0);
        editor.putInt(WebNews_Read_Count, (currentCount + 1));
        editor.commit();
    }

    public final int getShares() {
        return pref.getInt(Share_Count, 0);
    }

    public final void addOneToShare() {
        int currentCount = pref.getInt(Share_Count, 0);
        editor.putInt(Share_Count, (currentCount + 1));
        editor.commit();
    }

    /**
     * The preferences file and its editor are obtained once here, and every counter method uses
     * them.
     */
    public UserActivityData(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
}
