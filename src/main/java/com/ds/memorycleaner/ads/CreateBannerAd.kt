/*
 * Adds a new AdView to the given layout, sets its size and the unit id from config.properties,
 * then requests an ad. Any exception on the way is logged with mLogError rather than thrown.
 */
package com.ds.memorycleaner.ads

import android.content.Context
import android.widget.RelativeLayout
import com.ds.memorycleaner.extensionsfunctions.getProperty
import com.ds.memorycleaner.extensionsfunctions.mLogError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

fun createBannerAd(context: Context, bannerView: RelativeLayout, adSize: AdSize) {
    try {
        val adView = AdView(context)
        bannerView.addView(adView)
        // Size and unit id are both set before loadAd, because the ads library needs them before a
        // request.
        adView.setAdSize(adSize)
        adView.adUnitId = context.getProperty("id.banner")
        adView.loadAd(AdRequest.Builder().build())
    } catch (e: Exception) {
        mLogError(context, e)
    }
}
