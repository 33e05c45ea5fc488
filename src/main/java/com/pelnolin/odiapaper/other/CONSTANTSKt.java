/*
 * Formats dates as year-month-day strings and caches, once at class initialization, the strings
 * for today, yesterday, two days back and the last Sunday and Saturday from DATEKt, alongside a
 * Firestore instance and its "webNews" collection. Static getters expose these values, so a
 * process that runs past midnight keeps returning the dates of the day the class was first loaded.
 */
package com.pelnolin.odiapaper.other;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelnolin.odiapaper.utlis.DATEKt;

import com.google.firebase.firestore.CollectionReference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CONSTANTSKt {

    /**
     * This must stay declared above the cached date strings: static fields initialize in text
     * order, and those strings call toFirebaseString during initialization.
     */
    private static SimpleDateFormat FIREBASETIMEFORMATER = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The pattern yields a four-digit year and two-digit month and day joined by hyphens, using
     * the default locale and time zone.
     */
    public static final String toFirebaseString(Date date) {
        return FIREBASETIMEFORMATER.format(date);
    }

    private static final Date toDay() {
        return Calendar.getInstance().getTime();
    }

    private static final String TODAY_STRING = toFirebaseString(toDay());

    private static final Date yesterDay() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls the month and year back as needed, so on the first of a month this
        // gives the last day of the previous month.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    private static final String YESTERDAY_STRING = toFirebaseString(yesterDay());

    private static final Date twoDayBack() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -2);
        return cal.getTime();
    }

    private static final String TWODAYBACK_STRING = toFirebaseString(twoDayBack());

    private static final String LAST_SUNDAY = toFirebaseString(DATEKt.lastSunDay());
    private static final String LAST_SATURDAY = toFirebaseString(DATEKt.lastSaturDay());

    private static final FirebaseFirestore DB = FirebaseFirestore.getInstance();

    private static final CollectionReference WEBNEWS_COLLECTION = DB.collection("webNews");

    public static final FirebaseFirestore getDB() {
        return DB;
    }

    public static final SimpleDateFormat getFIREBASETIMEFORMATER() {
        return FIREBASETIMEFORMATER;
    }

    /**
     * Replacing the formatter changes only later toFirebaseString calls; the cached date strings
     * keep the format used when the class was loaded.
     */
    public static final void setFIREBASETIMEFORMATER(SimpleDateFormat format) {
        FIREBASETIMEFORMATER = format;
    }

    public static final String getLAST_SATURDAY() {
        return LAST_SATURDAY;
    }

    public static final String getLAST_SUNDAY() {
        return LAST_SUNDAY;
    }

    public static final String getTODAY_STRING() {
        return TODAY_STRING;
    }

    public static final String getTWODAYBACK_STRING() {
        return TWODAYBACK_STRING;
    }

    public static final CollectionReference getWEBNEWS_COLLECTION() {
        return WEBNEWS_COLLECTION;
    }

    public static final String getYESTERDAY_STRING() {
        return YESTERDAY_STRING;
    }
}
