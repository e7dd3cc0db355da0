/* Stand-in for Play Billing's BillingClientStateListener (kept in the obfuscated package c.a.a.a):
   told when the connection is set up or lost. */
package c.a.a.a;

public interface BillingClientStateListener {
    void onBillingSetupFinished(f_2 result);

    void onBillingServiceDisconnected();
}
