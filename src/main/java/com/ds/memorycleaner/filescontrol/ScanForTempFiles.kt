/*
 * Matches names containing ".temp" or ".tmp" in any case, or exactly lowercase "temp" or "tmp";
 * "TMP" fails.
 */
package com.ds.memorycleaner.filescontrol

import java.io.File

class ScanForTempFiles {

    fun checkIsTemp(file: File): Boolean {
        return file.name.contains(".temp", true)
                || file.name == "temp"
                || file.name.contains(".tmp", true)
                || file.name == "tmp"
    }
}
