/* Stand-in for Play Billing's BillingResult (obfuscated name c.a.a.a.f_2): field a is the response
   code (0 OK, 1 USER_CANCELED, 8 ITEM_NOT_OWNED, -1 SERVICE_DISCONNECTED), field b the debug message. */
package c.a.a.a;

public final class f_2 {
    public final int a;

    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
