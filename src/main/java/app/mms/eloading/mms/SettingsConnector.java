/*
 * Static helpers that open the private "PEOPLE_PREFERENCES" file on each call and read or write
 * one string value in it.
 */
package app.mms.eloading.mms;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings, kept in the SharedPreferences that every screen reads the gateway from.
public class SettingsConnector {
    public static final String PREFERENCES = "PEOPLE_PREFERENCES";

    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
    }

    public static String readString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void writeString(Context context, String key, String value) {
        // commit() saves before returning; its true or false result is not passed back to the
        // caller.
        getEditor(context).putString(key, value).commit();
    }
}
