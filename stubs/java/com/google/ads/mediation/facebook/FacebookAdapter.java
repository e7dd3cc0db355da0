/* Stand-in for the Google mediation adapter for Facebook (FacebookAdapter); the app only uses
 * its class name as the key of its network extras. */
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
