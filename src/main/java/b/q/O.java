package b.q;

import android.content.SharedPreferences;

/**
 * Holds the app's default shared preferences, set once by MainActivity.
 */
public class O {

    public static SharedPreferences c_3;

}
