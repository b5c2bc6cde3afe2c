// Stand-in for the Play billing client: it connects at once and answers from the app's own storage, unpaid
// until a test's own addPurchase puts a purchase there.
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class BillingClient {
    private final SharedPreferences purchases;

    public BillingClient(Context context) {
        purchases = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public void startConnection(Runnable onConnected) {
        onConnected.run();
    }

    /** The products bought with this type of purchase, such as "subs". */
    public Set<String> queryPurchases(String type) {
        return purchases.getStringSet(type, new HashSet<>());
    }

    public static void addPurchase(Context context, String type, String product) {
        BillingClient client = new BillingClient(context);
        Set<String> products = new HashSet<>(client.queryPurchases(type));
        products.add(product);
        client.purchases.edit().putStringSet(type, products).commit();
    }
}
