package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.widget.Toast

/**
 * Shows the message as a long-duration toast.
 */
fun showToast(context: Context, message : String){
    Toast.makeText(context,message, Toast.LENGTH_LONG).show()
}
