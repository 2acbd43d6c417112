// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads).
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the library's, whose getCode() and getMessage() describe the
 * failure.
 */
public class LoadAdError {
}
