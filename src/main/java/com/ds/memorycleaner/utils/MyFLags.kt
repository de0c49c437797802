/*
 * Combines clear-top, clear-task and new-task flags so a launch from any Context starts on a
 * fresh, emptied task.
 */
package com.ds.memorycleaner.utils

import android.content.Intent

object MyFLags {
    private const val FLAG_CLEAR_TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP
    private const val FLAG_CLEAR_TASK = Intent.FLAG_ACTIVITY_CLEAR_TASK
    private const val FLAG_NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK

    fun allFlags(): Int {
        return FLAG_CLEAR_TOP or FLAG_CLEAR_TASK or FLAG_NEW_TASK
    }
}
