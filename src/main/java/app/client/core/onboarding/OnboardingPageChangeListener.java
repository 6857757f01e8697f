package app.client.core.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.fenrivel.androidclient.activities.OnboardingActivity;

/**
 * Keeps the current page, the dots and the buttons in step with the pager, whether a page is
 * reached by next or by a swipe.
 */
public class OnboardingPageChangeListener implements ViewPager.OnPageChangeListener {

    final OnboardingActivity activity;

    public OnboardingPageChangeListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        OnboardingActivity.setCurrentPage(activity, position);
        activity.highlightIndicator(position);
        activity.updateNavigationButtons(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
