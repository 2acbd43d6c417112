/*
 * Mutable statics with no logic: before they are filled, the ad unit strings are null,
 * admobFacebook and clickCount are zero and loadAdEnabled is false.
 */
package app.core.common.ads;

/**
 * The ad settings from IntroMaker/Ads, filled by StartActivity; every screen reads its ad values
 * here. admobFacebook 1 is AdMob and 2 Facebook. adPerItem starts at 3, so a failed fetch still
 * leaves a non-zero divisor for the tap counts.
 */
public class AdCounter {
    public static int admobFacebook;
    public static int adPerItem = 3;
    public static boolean loadAdEnabled;
    public static String interAd, nativeAd, rewardAd, appOpenAd;
    public static int clickCount;
}
