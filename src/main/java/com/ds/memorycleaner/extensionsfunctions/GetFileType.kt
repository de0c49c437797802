/*
 * Sorts a path into a category by its extension and returns that category as a localized string
 * resource. getFileMimeType and getIconFile compare this result with the same resources to choose
 * their output, so a category's string id must stay the same in all three places.
 */
package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import com.ds.memorycleaner.R

/**
 * Classifies by file extension only, ignoring case. The first matching branch wins. Names with no
 * listed extension get other.
 */
fun Context.getFileType(path : String) : String {
    // Assigned exactly once in the if-else chain below, so every path gets exactly one category.
    val typeFile :  String
    if(path.endsWith(".jpg",ignoreCase = true) ||
        path.endsWith(".png",ignoreCase = true) ||
        path.endsWith(".jpeg",ignoreCase = true)){
        typeFile = getString(R.string.imagen)
    }else if(path.endsWith(".mp4",ignoreCase = true) ||
        path.endsWith(".avi",ignoreCase = true) ||
        path.endsWith(".mov",ignoreCase = true) ||
        path.endsWith(".gif",ignoreCase = true) ||
        path.endsWith(".wmv",ignoreCase = true)){
        // .gif falls in the video group, so clip.GIF returns the video string, not the image one.
        typeFile = getString(R.string.video)
    }else if(path.endsWith(".mp3",ignoreCase = true) ||
        path.endsWith(".m4a",ignoreCase = true) ||
        path.endsWith(".opus",ignoreCase = true)){
        typeFile = getString(R.string.audio)
    }else if(path.endsWith(".temp",ignoreCase = true) ||
        path.endsWith(".tmp",ignoreCase = true)){
        typeFile = getString(R.string.temp)
    }else if(path.endsWith(".pdf",ignoreCase = true) ||
        path.endsWith(".doc",ignoreCase = true) ||
        path.endsWith(".xls",ignoreCase = true)){
        // Only the exact suffix matches: report.doc is a document, but report.docx and sheet.xlsx
        // end up as other.
        typeFile = getString(R.string.doc)
    }else if(path.endsWith(".zip",ignoreCase = true) ||
        path.endsWith(".rar",ignoreCase = true)){
        typeFile = getString(R.string.zip)
    }else if(path.endsWith(".exe",true)){
        typeFile = getString(R.string.exe)
    }else if(path.endsWith(".apk",true)){
        typeFile = getString(R.string.apk)
    }else typeFile = getString(R.string.other)

    return typeFile
}
