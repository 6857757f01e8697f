/*
 * Opens the menu from the main screen and checks its two tabs, their titles, the text each page
 * shows, and that the home item closes it.
 */
package com.fenrivel.androidclient.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zariba.vipgames.crazyeight.offline.premium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static String pageText(MenuActivity menu, int position) {
        MenuActivity.TabAdapter adapter = (MenuActivity.TabAdapter) menu.viewPager.getAdapter();
        // Takes the fragment at position from the pager's adapter and reads the first child of its
        // root view as a TextView; the fragment's view must already exist, or getView returns
        // null.
        return ((TextView) ((ViewGroup) adapter.getItem(position).getView()).getChildAt(0)).getText().toString();
    }

    @Test
    public void menuButtonOpensTheTabsAndUpGoesBack() {
        Activity main = AppHost.launch().get();
        // Popping the splash intent leaves the menu's intent next in the queue.
        AppHost.nextStarted(main); // the splash
        main.findViewById(R.id.menu).performClick();
        Intent started = AppHost.nextStarted(main);
        assertEquals(MenuActivity.class.getName(), started.getComponent().getClassName());

        MenuActivity menu = (MenuActivity) AppHost.start(started).get();
        assertEquals(2, menu.tabLayout.getTabCount());
        assertEquals("Game rules", menu.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Privacy", menu.tabLayout.getTabAt(1).getText().toString());
        assertEquals(menu.getString(R.string.game_rules_text), pageText(menu, 0));
        assertEquals(menu.getString(R.string.privacy_text), pageText(menu, 1));

        // The home item, the action bar's up button, finishes the menu.
        menu.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(menu.isFinishing());
    }

}
