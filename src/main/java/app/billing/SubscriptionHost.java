package app.billing;

/** Runs the subscription query once the billing client has connected. */
public final class SubscriptionHost implements Runnable
{
	public final BillingManager owner;
	public SubscriptionHost(BillingManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		new SubscriptionLoader(this).invoke();
	}
}
