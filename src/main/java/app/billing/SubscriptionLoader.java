/*
 * Function object run with no arguments that asks the host's owning BillingManager to query "subs"
 * purchases through its billingClient, passing a SubscriptionReset that runs afterward.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionLoader extends Lambda<Unit> implements Function0<Unit>
{
	public final SubscriptionHost host;
	public SubscriptionLoader(SubscriptionHost host) {
		super(0);
		this.host = host;
	}

	@Override
	public Unit invoke() {
		BillingManager owner = host.owner;
		owner.queryPurchases(owner.billingClient, "subs", new SubscriptionReset(this));
		return Unit.INSTANCE;
	}
}
