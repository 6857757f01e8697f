/*
 * Shows a swipeable onboarding sequence built from numbered drawables and from texts in a JSON raw
 * resource. onCreate parses the resource with Gson into the static config. The pager adapter then
 * scans onboard_screen_1, onboard_screen_2 and so on into the static imageIds and adds one
 * indicator dot per image, or finishes the activity when there are none. Each page fragment reads
 * its 1-based section_number, and bindPage fills the image, title and HTML description from the
 * same index. The navigation listeners move between pages through the static accessors.
 */
package com.fenrivel.androidclient.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.onboarding.OnboardingConfig;
import app.client.core.onboarding.OnboardingNextListener;
import app.client.core.onboarding.OnboardingPageChangeListener;
import app.client.core.onboarding.OnboardingSkipListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import com.zariba.vipgames.crazyeight.offline.premium.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends AppCompatActivity {

    /**
     * Builds the view for one onboarding page from the static imageIds and config, so the activity
     * must fill them before any page is created.
     */
    public static class OnboardingPageFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(
                    R.layout.fragment_onboarding,
                    container,
                    false);

            // 1-based, set by getItem as position + 1.
            int number = getArguments().getInt("section_number");

            bindPage(rootView, number);
            return rootView;
        }
    }

    public static List<Integer> imageIds = new ArrayList<>();
    public static OnboardingConfig config;

    /**
     * Converts the 1-based number to a list index, so page 1 reads imageIds, titles and
     * descriptions at index 0. A missing view, or an index past the end of titles or descriptions,
     * is caught and logged, and the page keeps whatever was set before the failure.
     */
    public static void bindPage(View view, int number) {
        int index = number - 1;
        try {
            ImageView background_image = view.findViewById(R.id.onboardImageView);
            background_image.setImageResource(imageIds.get(index));

            TextView title = view.findViewById(R.id.onboard_screen_title);
            title.setText(config.titles.get(index));

            TextView description = view.findViewById(R.id.onboard_screen_description);
            description.setMovementMethod(new ScrollingMovementMethod());
            // The flagged fromHtml overload exists only from API 24 (N), so older devices use the
            // one-argument form.
            description.setText((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Html.fromHtml(config.getDescriptions().get(index),Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(config.getDescriptions().get(index)));
        }
        catch (Exception ex) {
            Log.d("OnboardingException", ex.getLocalizedMessage());
        }
    }

    public class OnboardingPagerAdapter extends androidx.legacy.app.FragmentPagerAdapter {

        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);

            // Probes names upward until the first missing one, so numbering must be contiguous:
            // files 1, 2 and 4 give two pages. The static list is refilled for each activity.
            imageIds.clear();
            for (int i=1; true; i++) {
                int drawable = getResources().getIdentifier("onboard_screen_" + i, "drawable",  getPackageName());
                if (drawable != 0) {
                    imageIds.add(drawable);
                } else {
                    break;
                }
            }

            // addIndicators needs the activity layout, which onCreate sets before it builds this
            // adapter.
            if (imageIds.size() > 0) {
                addIndicators();
                highlightIndicator(0);
            }
            else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

        @Override
        public Fragment getItem(int position) {
            Bundle arguments = new Bundle();
            arguments.putInt("section_number", position + 1);
            OnboardingPageFragment fragment = new OnboardingPageFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count is the number of images found, so titles and descriptions need at
            // least that many entries.
            return imageIds.size();
        }

    }

    public OnboardingPagerAdapter pagerAdapter;
    public Gson gson;

    public ViewPager viewPager;
    public List<ImageView> indicators = new ArrayList<>();

    public Button nextButton;
    public Button skipButton;

    /**
     * Zero-based page index, read and written through the static accessors below.
     */
    public int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelegate().setContentView(R.layout.activity_onboarding);

        gson = new Gson();

        InputStream langStream = this.getResources().openRawResource(R.raw.lang);
        String langText = readRawText(langStream);

        // Held in a static field so bindPage, itself static, can read it.
        config = gson.fromJson(langText, OnboardingConfig.class);

        // Must come after the layout is set and before the buttons, because the constructor draws
        // the indicators or finishes the activity.
        pagerAdapter = new OnboardingPagerAdapter(this.getFragmentManager());

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        skipButton = findViewById(R.id.intro_btn_skip);
        skipButton.setText(config.skipButtonLabel);
        skipButton.setOnClickListener(new OnboardingSkipListener(this));

        nextButton = findViewById(R.id.intro_btn_next);
        nextButton.setText(config.nextButtonLabel);
        nextButton.setOnClickListener(new OnboardingNextListener(this));

        viewPager.addOnPageChangeListener(new OnboardingPageChangeListener(this));


        // Sets the buttons for page 0. With a single page, skip is hidden and next shows the skip
        // label from the start.
        updateNavigationButtons(0);

    }

    // accessors used by the onboarding listeners
    public static int setCurrentPage(OnboardingActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static OnboardingPagerAdapter getPagerAdapter(OnboardingActivity activity) {
        return activity.pagerAdapter;
    }

    public static int getCurrentPage(OnboardingActivity activity) {
        return activity.currentPage;
    }

    /**
     * Adds delta and returns the new index; for example, 2 plus 1 gives 3.
     */
    public static int addToCurrentPage(OnboardingActivity activity, int delta) {
        return activity.currentPage += delta;
    }

    public static ViewPager getViewPager(OnboardingActivity activity) {
        return activity.viewPager;
    }

    /**
     * Reads the reported available size in one call and decodes with the platform default charset,
     * UTF-8 on Android. The stream is closed on return.
     */
    public String readRawText(InputStream inputStream) {
        try (inputStream) {
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer, 0,size);
            return new String(buffer);
        } catch (IOException e) {
            // Returns null when reading or closing the stream fails.
            return null;
        }
    }

    /**
     * Marks only the dot at selectedIndex as selected; an index outside the list leaves every dot
     * unselected.
     */
    public void highlightIndicator(int selectedIndex) {
        for (int i = 0; i < indicators.size(); i++) {
            ImageView indicator = indicators.get(i);
            int drawableId;
            if (i == selectedIndex) {
                drawableId = R.drawable.indicator_selected;
            } else {
                drawableId = R.drawable.indicator_unselected;
            }
            indicator.setImageResource(drawableId);
        }
    }

    /**
     * Adds one dot per found image to intro_indicator_container, sized by the page_indicator
     * dimension with a fixed 20-pixel right margin. All dots share one LayoutParams object.
     */
    public void addIndicators() {

        int size = this.getResources().getDimensionPixelSize(R.dimen.page_indicator);
        int margin = 20;

        LinearLayout container = this.findViewById(R.id.intro_indicator_container);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(0, 0, margin, 0);

        for(int i = 0; i < imageIds.size(); i++) {
            ImageView v = new ImageView(this);
            v.setImageResource(R.drawable.indicator_unselected);
            v.setLayoutParams(lp);
            container.addView(v);
            indicators.add(v);
        }
    }

    /**
     * The last page is found by dot count: with 3 dots, index 2 hides skip and gives next the skip
     * label. Any other index shows skip and the next label.
     */
    public void updateNavigationButtons(int selectedIndex) {
        if (selectedIndex == (indicators.size() - 1)) {
            skipButton.setVisibility(View.GONE);
            nextButton.setText(config.skipButtonLabel);
        } else {
            skipButton.setVisibility(View.VISIBLE);
            nextButton.setText(config.nextButtonLabel);
        }
    }

    @Override
    public void onBackPressed() {} // disable back button

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sticky immersive mode lets a swipe show the navigation bar briefly before it hides again.
     * The screen is also kept on.
     */
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getWindow().getDecorView().setKeepScreenOn(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Focus comes back after the bars were shown or another window was on top, so the flags
        // are set again.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
    }

}
