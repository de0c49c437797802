/*
 * Treats a name that contains ".cache" or ends in "cache", in any case, as cache; "diskCache"
 * qualifies.
 */
package com.ds.memorycleaner.filescontrol

import java.io.File

class ScanForCacheFiles {

    fun checkIsCache(file: File): Boolean {
        return file.name.contains(".cache", true)
                || file.name == "cache"
                || file.name.endsWith("cache", true)
    }
}
