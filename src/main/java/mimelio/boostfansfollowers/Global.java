/*
 * Application subclass that opens the private "news" preferences once at startup. It keeps them in
 * static fields for two helpers that read and write the string under key "btn2".
 */
package mimelio.boostfansfollowers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class Global extends Application {
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    private static Global instance;
    private static Context appContext;

    /**
     * Returns an empty string when nothing is stored; both helpers rely on onCreate having set
     * prefs first.
     */
    public static String getSavedText() {
        return prefs.getString("btn2", "");
    }

    public static void saveText(String txt) {
        // commit writes synchronously and returns only after the value is stored.
        prefsEditor.putString("btn2", txt).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = getSharedPreferences("news", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        instance = this;
        appContext = this;
    }

}
