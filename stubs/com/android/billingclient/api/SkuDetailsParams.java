// Stand-in for Google Play Billing (com.android.billingclient): which products a query asks the
// store for.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getType() {
        return type;
    }

    public static final class Builder {
        private List<String> skusList;
        private String type;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * An unset type or list stays null here, unlike Play Billing, where build() throws
         * IllegalArgumentException.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, type);
        }
    }
}
