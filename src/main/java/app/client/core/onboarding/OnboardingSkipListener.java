package app.client.core.onboarding;

import android.app.Activity;
import android.view.View;

import com.fenrivel.androidclient.activities.OnboardingActivity;

/**
 * Ends onboarding with RESULT_OK, as the activity does itself when it has no pages.
 */
public class OnboardingSkipListener implements View.OnClickListener {

    final OnboardingActivity activity;

    public OnboardingSkipListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
