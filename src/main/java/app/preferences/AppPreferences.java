package app.preferences;

import android.content.SharedPreferences;

/**
 * Holds the app's default shared preferences, set once by MainActivity.
 */
public class AppPreferences {

    public static SharedPreferences defaultPreferences;

}
