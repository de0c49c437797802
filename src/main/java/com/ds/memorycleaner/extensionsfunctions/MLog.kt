package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.util.Log

fun Context.mLog(msj: String) {
    // Skipped in production. Each call rereads config.properties to check.
    if (isProduction())return
    else Log.i("mLog", msj)
}

fun Context.mLogError(exception: Exception) {
    if (isProduction())return
    else Log.i("mLog", exception.stackTrace.toString() + " -> " + exception.message)
}
