/*
 * Decides whether a folder is a known disposable location that ScanMemory should collect in full.
 * Candidate paths are built once per instance from the storage root, and checkFolderExist compares
 * the folder's path against them. Four category lists are consulted only for paths that contain
 * the marker word tested first in checkFolderExist, and each list is gated by its own user
 * setting. Preferences are taken from HomeActivity when the instance is built.
 */
package com.ds.memorycleaner.filescontrol

import android.content.SharedPreferences
import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanPrivateFolder {
    private val memory: File = AllocateMemory.deviceMemory
    private val sharedPreferences: SharedPreferences = HomeActivity.sharedPreferences
    /**
     * Each entry is the storage root followed by a fixed relative path ending in "/". Entries are
     * matched by exact string equality with File.path plus "/", not by prefix.
     */
    private val listPrivateRoutesTelegramImages: ArrayList<String> = arrayListOf(
        memory.toString() + "/Telegram/Telegram Images/",
        memory.toString() + "/Android/data/org.telegram.plus/files/Telegram/Telegram Images/",
        memory.toString() + "/Android/data/org.telegram.messenger/files/Telegram/Telegram Images/"
    )

    private val listPrivateRoutesTelegramVideo: ArrayList<String> = arrayListOf(
        memory.toString() + "/Telegram/Telegram Video/",
        memory.toString() + "/Android/data/org.telegram.plus/files/Telegram/Telegram Video/",
        memory.toString() + "/Android/data/org.telegram.messenger/files/Telegram/Telegram Video/"
    )

    private val listPrivateRoutesTelegramDocument: ArrayList<String> = arrayListOf(
        memory.toString() + "/Telegram/Telegram Documents/",
        memory.toString() + "/Android/data/org.telegram.plus/files/Telegram/Telegram Documents/",
        memory.toString() + "/Android/data/org.telegram.messenger/files/Telegram/Telegram Documents/"
    )

    private val listPrivateRoutesTelegramAudio: ArrayList<String> = arrayListOf(
        memory.toString() + "/Telegram/Telegram Audio/",
        memory.toString() + "/Android/data/org.telegram.plus/files/Telegram/Telegram Audio/",
        memory.toString() + "/Android/data/org.telegram.messenger/files/Telegram/Telegram Audio/"
    )

    /**
     * General locations, checked for every folder whatever its path contains.
     */
    private val listPrivateRoutes: ArrayList<String> = arrayListOf(
        memory.toString() + "/.chartboost/videos/",
        memory.toString() + "/.chartboost/html/",
        memory.toString() + "/Autodesk/SketchBook3/.database/",
        memory.toString() + "/.face/.collage/",
        memory.toString() + "/Kustom/fonts/",
        memory.toString() + "/Kustom/icons/",
        memory.toString() + "/PicsArt/editor/.effect/",
        memory.toString() + "/PicsArt/editor/.projects/",
        memory.toString() + "/PicsArt/.downloads/",
        memory.toString() + "/MIUI/debug_log/",
        memory.toString() + "/mivideo/logs/",
        memory.toString() + "/MIUI/theme/.data/preview/",
        memory.toString() + "/inshot/.sticker/",
        memory.toString() + "/inshot/.VideoProfile/"
    )

    fun checkFolderExist(folder: File):Boolean  {
        // File.path carries no trailing separator, so one "/" is appended to match the list
        // entries. For example, root/Kustom/fonts becomes root/Kustom/fonts/ and matches, while
        // root/Kustom/fonts/sub does not; ScanMemory still descends into that subfolder after
        // matching its parent.
        val path = folder.path + "/"
        return when {
            // The marker test ignores case, but the list entries are compared case-sensitively.
            // Each category setting defaults to true when missing, so a category is left out only
            // after it is switched off. The general list still applies on this branch.
            folder.path.contains("Telegram", true) -> {
                val firstFolderValidateToDelete = (sharedPreferences.getBoolean("DELETE_IMAGES_TL", true)) && listPrivateRoutesTelegramImages.contains(path)
                val secondFolderValidateToDelete = sharedPreferences.getBoolean("DELETE_VIDEOS_TL", true) && listPrivateRoutesTelegramVideo.contains(path)
                val thirdFolderValidateToDelete = sharedPreferences.getBoolean("DELETE_DOCUMENTS_TL", true) && listPrivateRoutesTelegramDocument.contains(path)
                val fourthFolderValidateToDelete = sharedPreferences.getBoolean("DELETE_AUDIO_TL", true) && listPrivateRoutesTelegramAudio.contains(path)
                firstFolderValidateToDelete ||
                        secondFolderValidateToDelete ||
                        thirdFolderValidateToDelete ||
                        fourthFolderValidateToDelete ||
                        listPrivateRoutes.contains(path)
            }
            else -> {
                listPrivateRoutes.contains(path)
            }
        }
    }
}
