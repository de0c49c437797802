package com.ds.memorycleaner.extensionsfunctions

import android.content.Context

/**
 * True only when the production property reads true, ignoring case; any other value gives false.
 */
fun Context.isProduction() : Boolean{
    return getProperty("production").toBoolean()
}
