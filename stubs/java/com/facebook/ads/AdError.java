// Stand-in for Facebook Audience Network's AdError (audience-network-sdk); NO_FILL is the answer
// to every load here.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
