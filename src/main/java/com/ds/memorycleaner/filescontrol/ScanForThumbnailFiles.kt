/*
 * Matches names containing ".thumb" or ending in "thumb", in any case, so ".thumbnails" and
 * "videoThumb" both qualify.
 */
package com.ds.memorycleaner.filescontrol

import java.io.File

class ScanForThumbnailFiles {

    fun checkIsThumb(file: File): Boolean {
        return file.name.contains(".thumb", true)
                || file.name == "thumb"
                || file.name.endsWith("thumb", true)
    }
}
