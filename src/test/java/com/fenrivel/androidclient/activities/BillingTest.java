/*
 * Drives the billing buttons on the main screen under Robolectric and checks what reaches
 * BillingHelper and what the SKU list shows. Each test starts from a fresh launch, taps a button
 * and waits for background work, then reads the list or the static fields BillingHelper keeps.
 */
package com.fenrivel.androidclient.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingHelper;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.zariba.vipgames.crazyeight.offline.premium.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    MainActivity main;
    ListView list;

    @Before
    public void launch() {
        main = (MainActivity) AppHost.launch().get();
        // Popping the splash intent leaves the queue holding only what the tests' own clicks
        // start.
        AppHost.nextStarted(main); // the splash
        list = main.findViewById(R.id.sku_list);
    }

    void tap(int button) throws InterruptedException {
        main.findViewById(button).performClick();
        // Lets work the click queued on AsyncTask's serial executor finish and its main-looper
        // posts run, so the list is filled before any assertion.
        AppHost.finishBackgroundWork();
    }

    void pickRow(int position) {
        // Builds a fresh row view from the adapter and passes the position as the row id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void signInReachesBillingWithTheActivity() throws InterruptedException {
        tap(R.id.billing_auth);
        assertSame(main, BillingHelper.authContext);
    }

    @Test
    public void productsAreListedAndATapPicksOne() throws InterruptedException {
        tap(R.id.billing_products);
        assertEquals(BillingHelper.products.size(), list.getCount());
        // Row 1 is the second BillingHelper product, and its row text is the title that
        // SkuDetail.toString gives.
        assertEquals("Premium, monthly", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        pickRow(1);
        assertSame(list.getItemAtPosition(1), main.selectedSku);
    }

    @Test
    public void buyStartsThePurchaseOfThePickedProductAndComesBackUnpaid() throws InterruptedException {
        tap(R.id.billing_buy);
        // With no row picked, buy starts nothing.
        assertNull(AppHost.nextStarted(main));

        tap(R.id.billing_products);
        pickRow(1);
        tap(R.id.billing_buy);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(BillingActivity_.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("premium_monthly", BillingHelper.productId);
        assertEquals("subs", BillingHelper.type);

        // The purchase screen comes back with RESULT_CANCELED and BillingHelper records nothing,
        // so purchases stay empty.
        Activity purchase = AppHost.start(started.intent).get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
        tap(R.id.billing_purchases);
        assertEquals(0, list.getCount());
    }

    @Test
    public void purchasesAreListedAndConsumeRemovesThePickedOne() throws InterruptedException {
        tap(R.id.billing_purchases);
        assertEquals(0, list.getCount());

        // Paid by the test alone: the stand-in never records a purchase.
        BillingHelper.purchases.add(new SkuDetail("coins_100", "inapp", "100 coins"));
        tap(R.id.billing_purchases);
        assertEquals(1, list.getCount());
        // Consume with no row picked removes nothing; after row 0 is picked, coins_100 is removed
        // by its product id.
        tap(R.id.billing_consume);
        assertEquals(1, BillingHelper.purchases.size());
        pickRow(0);
        tap(R.id.billing_consume);
        assertEquals(0, list.getCount());
    }

    @Test
    public void subscriptionsOpenTheStorePage() {
        // There is no background wait here, because the view intent is expected straight from the
        // click.
        main.findViewById(R.id.billing_subscriptions).performClick();
        Intent started = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(main.getString(R.string.manage_subs_url)), started.getData());
    }

}
