/*
 * Turns a path into a wildcard MIME type by comparing getFileType's category string with the same
 * resources.
 */
package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import com.ds.memorycleaner.R

fun Context.getFileMimeType(path: String): String {
    val typeFile = getFileType(path)
    // Only image, video, audio and document get their own type; temp, zip, exe, apk and other all
    // become text/html, so a.zip gives text/html.
    return if (typeFile == getString(R.string.imagen))
        "image/*"
    else if (typeFile == getString(R.string.video))
        "video/*"
    else if (typeFile == getString(R.string.audio))
        "audio/*"
    else if (typeFile == getString(R.string.doc))
        "application/*"
    else "text/html"
}
