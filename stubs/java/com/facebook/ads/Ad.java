// Stand-in for Facebook Audience Network's Ad (audience-network-sdk).
package com.facebook.ads;

public interface Ad {
}
