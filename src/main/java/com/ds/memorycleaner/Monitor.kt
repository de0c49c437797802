/*
 * Sets HomeActivity.monitor and loads the shared preferences itself, since no activity may have
 * done so yet. It then opens HomeActivity when BOOT_NOTIFICATION is true or unset.
 */
package com.ds.memorycleaner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class Monitor : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        HomeActivity.monitor = true
        HomeActivity.sharedPreferences = context.getSharedPreferences("VALUES_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
        if (HomeActivity.sharedPreferences.getBoolean("BOOT_NOTIFICATION", true)) {
            val launchAppIntent = Intent(context, HomeActivity::class.java).apply {
                // A receiver's context is not an Activity, so the new-task flag is needed to start
                // one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(launchAppIntent)

        }


    }
}
