/*
 * Starts the billing connection with a SubscriptionHost callback, turns a purchase query into the
 * subscribed flag and then runs the given continuation, and applies that flag to both ad views.
 * The flag starts false, so onSubscriptionsLoaded shows the ads unless queryPurchases has already
 * found a purchase.
 */
package app.billing;

import android.view.View;

import app.ui.MainLayoutBinding;

import com.alphelios.firstgame.MainActivity;
import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Connects the billing client, learns whether a subscription is active and shows the ads only without one. */
public final class BillingManager
{
	public final MainActivity activity;
	public final BillingClient billingClient;
	public boolean subscribed;

	public BillingManager(MainActivity activity) {
		this.activity = activity;
		billingClient = new BillingClient(activity);
		billingClient.startConnection(new SubscriptionHost(this));
	}

	public void queryPurchases(BillingClient client, String type, Function0<Unit> then) {
		// Any purchase of the queried type counts as a subscription, and an empty result means
		// none.
		subscribed = !client.queryPurchases(type).isEmpty();
		then.invoke();
	}

	public void onSubscriptionsLoaded() {
		MainLayoutBinding binding = MainActivity.getBinding(activity);
		int visibility = subscribed ? View.GONE : View.VISIBLE;
		binding.adBanner.setVisibility(visibility);
		binding.adInterstitial.setVisibility(visibility);
	}
}
