package com.ds.memorycleaner.utils

object MyFLags {
    /**
     * These values equal Intent.FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_CLEAR_TASK and
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private const val FLAG_CLEAR_TOP = 0x04000000
    private const val FLAG_CLEAR_TASK = 0x00008000
    private const val FLAG_NEW_TASK = 0x10000000

    fun allFlags(): Int {
        // The combined value is 0x14008000.
        return FLAG_CLEAR_TOP or FLAG_CLEAR_TASK or FLAG_NEW_TASK
    }
}
