package com.fenrivel.androidclient.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.client.core.fragments.GameRulesFragment;
import app.client.core.fragments.PrivacyFragment;
import app.ui.navigation.FullscreenHelper;

import b.a.a.m;
import b.i.a.g;
import b.i.a.x;

import com.google.android.material.tabs.TabLayout;
import com.zariba.vipgames.crazyeight.offline.premium.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed menu whose pages are chosen by resource flags; with both flags false the pager is empty.
 */
public class MenuActivity extends m {

    public FullscreenHelper screenHelper;

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        screenHelper = new FullscreenHelper(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        // Any exception from this call is ignored so the menu still opens.
        try {
            i().c(true);
        } catch (Exception e) {
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        TabAdapter adapter = new TabAdapter(d());

        // Tabs appear in addPage order: game rules first, then privacy.
        if (this.getResources().getBoolean(R.bool.game_rules_available)) {
            adapter.addPage(new GameRulesFragment(), this.getResources().getString(R.string.game_rules_tab_title));
        }

        if (this.getResources().getBoolean(R.bool.privacy_available)) {
            adapter.addPage(new PrivacyFragment(), this.getResources().getString(R.string.privacy_tab_title));
        }

        viewPager.setAdapter(adapter);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Fragments and titles are parallel lists; addPage is their only writer, which keeps the
     * indexes aligned.
     */
    public class TabAdapter extends x {

        public final List<g> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabAdapter(b.i.a.m fm) {
            super(fm);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public CharSequence a(int position) {
            return titles.get(position);
        }

        public void addPage(g fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        screenHelper.hideSystemUi();
    }
}
