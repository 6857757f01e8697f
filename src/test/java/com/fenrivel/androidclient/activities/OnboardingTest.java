/*
 * Walks the onboarding flow that the main screen opens after the splash delay on a first launch:
 * the page content, the dots and the buttons as pages change by next, by a swipe or by skip, and
 * the RESULT_OK it ends with. It also checks that a second launch and a main screen destroyed
 * early open no onboarding, and how an unknown page number binds.
 */
package com.fenrivel.androidclient.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zariba.vipgames.crazyeight.offline.premium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    static OnboardingActivity afterSplash(Activity main) {
        // The splash is started so its delay runs. Idling the main looper for that delay lets the
        // main screen start onboarding, whose intent is then taken from the queue.
        AppHost.start(AppHost.nextStarted(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(main.getResources().getInteger(R.integer.splash_screen_delay)));
        return (OnboardingActivity) AppHost.start(AppHost.nextStarted(main)).get();
    }

    static void assertDotSelected(OnboardingActivity onboarding, int selected) {
        for (int i = 0; i < onboarding.indicators.size(); i++) {
            int expected = i == selected ? R.drawable.indicator_selected : R.drawable.indicator_unselected;
            // Each dot is identified by the drawable resource it was created from: the selected
            // drawable at index selected, the unselected one everywhere else.
            assertEquals(expected, shadowOf(onboarding.indicators.get(i).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void onboardingShowsItsPagesOnceAndNextEndsIt() {
        Activity main = AppHost.launch().get();
        OnboardingActivity onboarding = afterSplash(main);
        assertEquals(3, onboarding.indicators.size());
        assertDotSelected(onboarding, 0);
        View page = onboarding.viewPager.getChildAt(0);
        assertEquals("Welcome", ((TextView) page.findViewById(R.id.onboard_screen_title)).getText().toString());
        assertEquals(R.drawable.onboard_screen_1,
                shadowOf(((ImageView) page.findViewById(R.id.onboardImageView)).getDrawable()).getCreatedFromResId());
        assertTrue(((TextView) page.findViewById(R.id.onboard_screen_description)).getText().toString().startsWith("Tap Next"));

        onboarding.nextButton.performClick();
        assertEquals(1, onboarding.viewPager.getCurrentItem());
        assertDotSelected(onboarding, 1);
        assertEquals(View.VISIBLE, onboarding.skipButton.getVisibility());

        // On the last page, index 2, skip is hidden and next carries the Skip label; clicking next
        // there ends onboarding as skip does.
        onboarding.nextButton.performClick();
        assertEquals(View.GONE, onboarding.skipButton.getVisibility());
        assertEquals("Skip", onboarding.nextButton.getText().toString());
        onboarding.nextButton.performClick();
        assertTrue(onboarding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());

        // Onboarding made again in the same process has the same three pages.
        OnboardingActivity recreated = (OnboardingActivity) AppHost.start(new Intent(main, OnboardingActivity.class)).get();
        assertEquals(3, recreated.pagerAdapter.getCount());
        assertEquals(3, recreated.indicators.size());

        // A second launch of the same install goes past the splash without onboarding.
        main.finish();
        // start() rather than launch() keeps the app's statics, so this is a second launch of the
        // same install; after ten seconds of idling, nothing has been started.
        Activity again = AppHost.start(main.getIntent()).get();
        AppHost.start(AppHost.nextStarted(again));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(AppHost.nextStarted(again));
    }

    @Test
    public void aMainScreenGoneBeforeTheSplashDelayOpensNoOnboarding() {
        ActivityController<Activity> controller = AppHost.launch();
        AppHost.start(AppHost.nextStarted(controller.get()));
        // The main screen is destroyed while the splash is still waiting, so when the delay passes
        // nothing may start from it.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(AppHost.nextStarted(controller.get()));
    }

    @Test
    public void swipeAndSkipFollowThePager() {
        OnboardingActivity onboarding = afterSplash(AppHost.launch().get());
        // setCurrentItem stands for a swipe: the page-change listener, not next, must update
        // currentPage, the dots and the skip button.
        onboarding.viewPager.setCurrentItem(2);
        assertEquals(2, onboarding.currentPage);
        assertDotSelected(onboarding, 2);
        assertEquals(View.GONE, onboarding.skipButton.getVisibility());

        onboarding.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, onboarding.skipButton.getVisibility());
        onboarding.skipButton.performClick();
        assertTrue(onboarding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
    }

    @Test
    public void aPageNumberWithNoEntryLeavesThePageUnbound() {
        OnboardingActivity onboarding = afterSplash(AppHost.launch().get());
        View page = onboarding.getLayoutInflater().inflate(R.layout.fragment_onboarding, null);
        // Page number 4 has no entry, so binding sets neither image nor title, leaving the image
        // null and the title empty.
        OnboardingActivity.bindPage(page, 4);
        assertNull(((ImageView) page.findViewById(R.id.onboardImageView)).getDrawable());
        assertEquals("", ((TextView) page.findViewById(R.id.onboard_screen_title)).getText().toString());
    }

}
