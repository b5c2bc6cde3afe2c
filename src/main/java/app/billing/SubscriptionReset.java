/*
 * Callback given to queryPurchases by SubscriptionLoader; when invoked it reaches the owner
 * through parent.host and calls onSubscriptionsLoaded.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionReset extends Lambda<Unit> implements Function0<Unit>
{
	public final SubscriptionLoader parent;
	public SubscriptionReset(SubscriptionLoader parent) {
		super(0);
		this.parent = parent;
	}

	@Override
	public Unit invoke() {
		parent.host.owner.onSubscriptionsLoaded();
		return Unit.INSTANCE;
	}
}
