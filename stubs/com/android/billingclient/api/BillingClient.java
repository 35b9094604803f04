// Stand-in for Google Play Billing (com.android.billingclient), a store service that cannot be
// reached here. The store is a small catalogue of subscriptions; nobody can pay, so no purchase is
// ever made: a purchase flow ends unpaid, as if the buyer backed out, and the list of purchases is
// empty. Answers come on the main thread, as Play Billing gives them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    /** The store's subscriptions: product id, price, billing period (ISO 8601). */
    private static final String[][] CATALOGUE = {
            {"premium_1", "$19.99", "P1Y"},
            {"premium_2", "$4.99", "P1M"},
            {"premium_3", "$1.99", "P1W"},
    };

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String[] product : CATALOGUE) {
            if (SkuType.SUBS.equals(params.getType())
                    && params.getSkusList().contains(product[0])) {
                found.add(new SkuDetails(product[0], product[1], product[2]));
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
