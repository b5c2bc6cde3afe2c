package app.billing;

public final class SubscriptionReset extends h.f.b.d_2 implements h.f.a.a<h.d_2>
{
	public final SubscriptionLoader parent;
	public SubscriptionReset(SubscriptionLoader parent) {
		super(0);
		this.parent = parent;
	}

	@Override
	public h.d_2 a() {
		// Runs after the subscription query, notifying the owner that subscriptions are loaded.
		parent.model.owner.onSubscriptionsLoaded();
		return h.d_2.a;
	}
}
