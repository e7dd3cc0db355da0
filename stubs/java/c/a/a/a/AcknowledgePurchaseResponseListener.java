/* Stand-in for Play Billing's AcknowledgePurchaseResponseListener (kept in the obfuscated package
   c.a.a.a); its callback carries the name the app's AcknowledgeHandler gives it. */
package c.a.a.a;

public interface AcknowledgePurchaseResponseListener {
    void handleAcknowledgeResult(f_2 result);
}
