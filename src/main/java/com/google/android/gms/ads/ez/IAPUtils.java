/*
 * Holds the premium state of the app's subscriptions through Google Play Billing. init builds the
 * billing client and, once it is connected, fills a map of store listings by product id and sets
 * premium from the user's existing subscriptions. Both queries answer asynchronously, so until
 * they do, getSubcriptionById returns null, callSubcriptions only logs, and isPremium is false.
 * Purchases made later arrive in onPurchasesUpdated, which sets premium and notifies MySubject
 * with PURCHASE_SUCCESS. premium lives in memory only and is read afresh on each init.
 */
package com.google.android.gms.ads.ez;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.ez.observer.MySubject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The premium subscriptions through Google Play Billing: lists them, starts a purchase and knows
 * whether the user holds one. A purchase made tells MySubject "purchase_success".
 */
public class IAPUtils {
    public static final String PURCHASE_SUCCESS = "purchase_success";
    /**
     * The product ids asked of the store; only these can be listed and bought through
     * callSubcriptions.
     */
    private static final List<String> SUBSCRIPTIONS =
            Arrays.asList("premium_1", "premium_2", "premium_3");

    private static IAPUtils instance;
    /**
     * Filled by the listing query, keyed by product id; stays empty if that query fails.
     */
    private final Map<String, SkuDetails> subscriptions = new HashMap<>();
    private BillingClient billingClient;
    /**
     * False until the purchases query or a completed purchase says otherwise.
     */
    private boolean premium;

    public static synchronized IAPUtils getInstance() {
        if (instance == null) {
            instance = new IAPUtils();
        }
        return instance;
    }

    public void init(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a failed connection nothing is listed and premium keeps its value.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(SUBSCRIPTIONS)
                        .setType(BillingClient.SkuType.SUBS)
                        .build();
                billingClient.querySkuDetailsAsync(params, (result, list) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && list != null) {
                        for (SkuDetails details : list) {
                            subscriptions.put(details.getSku(), details);
                        }
                    }
                });
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Replaces premium with what the store reports, so a subscription no
                        // longer held turns it false on the next init.
                        premium = holdsPurchase(purchases);
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The store's listing of a subscription, or null while the store has not listed it.
     */
    public SkuDetails getSubcriptionById(String productId) {
        return subscriptions.get(productId);
    }

    public void callSubcriptions(Activity activity, String productId) {
        SkuDetails details = subscriptions.get(productId);
        // Before init, or before the listing for this id has arrived, no purchase is started.
        if (billingClient == null || details == null) {
            LogUtils.logString(IAPUtils.class, "No subscription " + productId + " to buy");
            return;
        }
        billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    public boolean isPremium() {
        return premium;
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancelled, failed or still pending purchase ends in the log branch with premium
        // unchanged.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                && holdsPurchase(purchases)) {
            premium = true;
            MySubject.getInstance().notifyChange(PURCHASE_SUCCESS);
        } else {
            LogUtils.logString(IAPUtils.class, "Purchase not made: " + result.getResponseCode());
        }
    }

    /**
     * Only a paid purchase counts: a pending one gives no premium.
     */
    private static boolean holdsPurchase(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
        }
        return false;
    }
}
