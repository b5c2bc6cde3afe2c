package app.billing;

public final class SubscriptionLoader extends h.f.b.d_2 implements h.f.a.a<h.d_2>
{
	public final SubscriptionHost model;
	public SubscriptionLoader(SubscriptionHost model) {
		super(0);
		this.model = model;
	}

	@Override
	public h.d_2 a() {
		BillingManager owner = model.owner;
		// Queries "subs" purchases; SubscriptionReset then notifies the owner once done.
		owner.queryPurchases(owner.billingClient, "subs", new SubscriptionReset(this));
		return h.d_2.a;
	}
}
