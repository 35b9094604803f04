// Stand-in for Google Play Billing (com.android.billingclient): told which of the asked products
// the store lists.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
