/* Stand-in for Play Billing's ConsumeResponseListener (kept in the obfuscated package c.a.a.a);
   its callback carries the name the app's ConsumeResponseHandler gives it. */
package c.a.a.a;

public interface ConsumeResponseListener {
    void handleConsumeResult(f_2 result, String purchaseToken);
}
