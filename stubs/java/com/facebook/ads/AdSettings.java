// Stand-in for Facebook Audience Network's AdSettings (audience-network-sdk): no ads are requested, so
// test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
