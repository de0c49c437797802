package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.util.Log

/**
 * Logs under the tag mLog only when isProduction is false; in production it returns without
 * logging.
 */
fun mLog(context: Context, msj: String) {
    if (context.isProduction())return
    else Log.i("mLog", msj)
}

fun mLogError(context: Context, exception: Exception) {
    // Errors are also logged at info level, as the stack trace array followed by the message.
    if (context.isProduction())return
    else Log.i("mLog", exception.stackTrace.contentToString() + " -> " + exception.message)
}
