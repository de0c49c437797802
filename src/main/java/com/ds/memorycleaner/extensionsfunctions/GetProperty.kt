package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import java.util.Properties

/**
 * Opens and parses config.properties on every call. A missing key gives null, which fails the
 * non-null return.
 */
fun Context.getProperty(nameProperty : String) : String{
    val propertyStream = Properties()
    val property = assets.open("config.properties")
    property.use { propertyStream.load(it) }
    val key = propertyStream.getProperty(nameProperty)
    return key
}

fun Context.getPropertyInterstitialId(): String {
    val propertyStream = Properties()
    val property = assets.open("config.properties")
    property.use { propertyStream.load(it) }
    val key = propertyStream.getProperty("id.interstitial")
    return key
}
