// Stand-in for Google Mobile Ads' LoadAdError: what a failed load reports (see InterstitialAd).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
