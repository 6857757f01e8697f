package app.client.core.onboarding;

import android.view.View;

import com.fenrivel.androidclient.activities.OnboardingActivity;

/**
 * Moves the pager one page on; on the last page, where the button carries the skip label, it ends
 * onboarding as skip does.
 */
public class OnboardingNextListener implements View.OnClickListener {

    final OnboardingActivity activity;

    public OnboardingNextListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OnboardingActivity.getCurrentPage(activity) == OnboardingActivity.getPagerAdapter(activity).getCount() - 1) {
            new OnboardingSkipListener(activity).onClick(v);
        } else {
            OnboardingActivity.getViewPager(activity).setCurrentItem(OnboardingActivity.addToCurrentPage(activity, 1));
        }
    }

}
