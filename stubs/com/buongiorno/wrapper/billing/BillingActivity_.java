// Stand-in for the wrapper library's purchase screen, part of the billing stand-in (billing is not
// rebuilt here): every purchase comes back unpaid, and none is recorded.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;

public class BillingActivity_ extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

}
