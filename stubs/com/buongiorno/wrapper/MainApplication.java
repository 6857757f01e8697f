// Stand-in for the wrapper library's application class, which is outside code that can't be had
// here: it keeps the application context where the app's code reads it.
package com.buongiorno.wrapper;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

}
