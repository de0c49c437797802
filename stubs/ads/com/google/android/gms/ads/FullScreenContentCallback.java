// Stand-in for Google Mobile Ads' FullScreenContentCallback; no ad is ever shown here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdShowedFullScreenContent() {}
}
