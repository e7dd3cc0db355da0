/* Stand-in for Play Billing's ConsumeParams (obfuscated name c.a.a.a.g_2): field a is the purchase
   token to consume. */
package c.a.a.a;

public final class g_2 {
    public String a;
}
