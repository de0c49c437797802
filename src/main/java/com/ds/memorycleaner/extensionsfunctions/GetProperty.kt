/*
 * Reads one key from the bundled config.properties. Each call reopens and reloads the file, and
 * use closes the stream even if load throws.
 */
package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import java.util.Properties

fun Context.getProperty(nameProperty : String) : String{
    val properties = Properties()
    val propertyStream = assets.open("config.properties")
    propertyStream.use { properties.load(it) }
    return properties.getProperty(nameProperty)
}

fun Context.getPropertyInterstitialId(): String {
    val properties = Properties()
    val propertyStream = assets.open("config.properties")
    propertyStream.use { properties.load(it) }
    // Works like getProperty with the fixed key id.interstitial.
    return properties.getProperty("id.interstitial")
}
