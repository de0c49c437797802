/*
 * Matches names containing ".log" in any case, or exactly "log" or "logs"; "LOGS" and "catalog"
 * both fail.
 */
package com.ds.memorycleaner.filescontrol

import java.io.File

class ScanForLogFiles {

    fun checkIsLog(file: File): Boolean {
        return file.name.contains(".log", true)
                || file.name == "log"
                || file.name.contains(".logs", true)
                || file.name == "logs"
    }
}
