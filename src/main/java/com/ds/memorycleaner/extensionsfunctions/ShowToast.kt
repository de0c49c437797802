package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.widget.Toast

fun Context.showToast(message : String){
    // Always LENGTH_LONG. Call it from a thread with a Looper, normally the main thread.
    Toast.makeText(this,message, Toast.LENGTH_LONG).show()
}
