// Stand-in for the wrapper library's billing helper (billing is not rebuilt here). It holds a small
// product table and answers unpaid: it never records a purchase, so its purchase list stays empty
// unless something else puts one there.
package com.buongiorno.wrapper.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingHelper {

    public static final List<SkuDetail> products = Arrays.asList(
            new SkuDetail("coins_100", "inapp", "100 coins"),
            new SkuDetail("premium_monthly", "subs", "Premium, monthly"));

    public static final List<SkuDetail> purchases = new ArrayList<>();

    // What the callers handed in: the sign-in context and the product of the purchase to start.
    public static Context authContext;
    public static String productId;
    public static String type;

    public static void doAuthActions(Context context) {
        authContext = context;
    }

    public static void setInfo(int apiVersion, String appId, String productId, String type, String developerPayload) {
        BillingHelper.productId = productId;
        BillingHelper.type = type;
    }

    public static ArrayList<SkuDetail> getSkuDetails(String appId) {
        return new ArrayList<>(products);
    }

    public static synchronized ArrayList<SkuDetail> getPurchases(String appId) {
        return new ArrayList<>(purchases);
    }

    public static synchronized void consumePurchase(String appId, String productId) {
        purchases.removeIf(purchase -> purchase.productId.equals(productId));
    }

}
