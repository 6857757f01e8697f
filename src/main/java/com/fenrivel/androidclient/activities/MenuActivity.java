/*
 * Shows a menu screen with a toolbar and swipeable tabs. onCreate adds a game-rules tab and a
 * privacy tab, each only when its boolean resource is true, to a TabAdapter that keeps fragments
 * and titles in two parallel lists. It then links the tab strip to the pager. The toolbar's up
 * arrow acts as back.
 */
package com.fenrivel.androidclient.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.client.core.fragments.GameRulesFragment;
import app.client.core.fragments.PrivacyFragment;
import app.ui.navigation.FullscreenHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zariba.vipgames.crazyeight.offline.premium.R;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends AppCompatActivity {

    public FullscreenHelper screenHelper;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        screenHelper = new FullscreenHelper(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The catch keeps a failure here, such as a null action bar, from stopping the rest of
        // onCreate.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

        viewPager = findViewById(R.id.viewpager);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());

        // With both resources false the adapter is empty and no tabs appear.
        if (this.getResources().getBoolean(R.bool.game_rules_available)) {
            adapter.addPage(new GameRulesFragment(), this.getResources().getString(R.string.game_rules_tab_title));
        }

        if (this.getResources().getBoolean(R.bool.privacy_available)) {
            adapter.addPage(new PrivacyFragment(), this.getResources().getString(R.string.privacy_tab_title));
        }

        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * addPage keeps the two lists in step, so index i gives both a fragment and its title, and
     * getItem returns the stored instance. Pages must be added before setAdapter, because no
     * change notification is sent.
     */
    public class TabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow has the id android.R.id.home and is treated as back, which by
        // default closes this activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen is applied again each time the activity returns to the front.
        screenHelper.hideSystemUi();
    }
}
