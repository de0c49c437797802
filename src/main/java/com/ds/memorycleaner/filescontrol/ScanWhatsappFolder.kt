/*
 * Finds which cleanable folders exist for one messaging app folder and passes their paths to a
 * callback. createPathFolders first picks the media root, trying the Android/media location before
 * the one directly under the storage root. verifyFolder then tests each candidate and appends only
 * paths that exist to allFolders. Some candidates depend on boolean preferences; the rest are
 * always tested.
 */
package com.ds.memorycleaner.filescontrol

import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanWhatsappFolder {

    private val memory = AllocateMemory.deviceMemory
    private val allFolders = ArrayList<String>()
    /**
     * These suffixes start with a space because they are joined directly onto the folder name, so
     * a folder named Foo gives Foo Images/Sent; the suffixes without a space are joined with a
     * slash.
     */
    private val video = " Video/Sent"
    private val videoPrivate = " Video/Private"
    private val images = " Images/Sent"
    private val imagesPrivate = " Images/Private"
    private val notesVoice = " Voice Notes"
    private val status = ".Statuses"
    private val gif = " Animated Gifs/Sent"
    private val gifPrivate = " Animated Gifs/Private"
    private val audios = " Audio/Sent"
    private val audiosPrivate = " Audio/Private"
    private val documents = " Documents/Sent"
    private val documentsPrivate = " Documents/Private"
    private val databases = "Databases"
    private val backups = "Backups"
    private val shared = ".Shared"
    private val trash = ".Trash"

    private val splitted = "Splitted_Status"


    fun createPathFolders(folder: File, callback: MyCallback<ArrayList<String>>) {
        var rootMedia: String? = null

        // For a folder named Foo this first tests <memory>/Android/media/com.foo/Foo/Media/Foo
        // Images/Sent and then <memory>/Foo/Media/Foo Images/Sent; the first hit sets both
        // mediaPath and rootMedia, so rootMedia is never null once mediaPath is set.
        val mediaPath = if (File("$memory/Android/media/com.${folder.name.lowercase()}/${folder.name}/Media/${folder.name}$images").exists()){
            rootMedia = "$memory/Android/media/com.${folder.name.lowercase()}/${folder.name}"
            "$memory/Android/media/com.${folder.name.lowercase()}/${folder.name}/Media/${folder.name}"
        }  else if(File("$memory/${folder.name}/Media/${folder.name}$images").exists()){
            rootMedia = "$memory/${folder.name}"
            "$memory/${folder.name}/Media/${folder.name}"
        } else { null }


        // If neither root holds the sent images folder, no candidate is checked and only the
        // failure message goes out.
        if (mediaPath == null) return callback.fail("Fallo al encontrar ruta con name: ${folder.name} path: ${folder.path}")

        // Each preference defaults as Settings shows it: voice notes and statuses to false, the
        // rest to true, so an unset key includes the folder unless its switch starts off.
        val imagesDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_SEND_IMAGES_WP", true)
        val imagesPrivateDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_FOLDER_PRIVATES_WP", true)
        val statusesDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_STATUS_WP", false)
        val videoDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_SEND_VIDEOS_WP", true)
        val notesDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_NOTES_WP", false)
        val backupsDelete = HomeActivity.sharedPreferences.getBoolean("DELETE_FOLDER_BACKUPS_WP", true)


        if (imagesDelete) { verifyFolder("$mediaPath$images") }
        if (notesDelete) { verifyFolder("$mediaPath$notesVoice") }
        // Statuses sit under rootMedia/Media rather than under mediaPath.
        if (statusesDelete) { verifyFolder("$rootMedia/Media/$status") }
        if (videoDelete) { verifyFolder("$mediaPath$video") }
        if (backupsDelete) { verifyFolder("$rootMedia/$backups") }
        if (imagesPrivateDelete) {
            verifyFolder("$mediaPath$imagesPrivate")
            verifyFolder("$mediaPath$videoPrivate")
            verifyFolder("$mediaPath$gifPrivate")
            verifyFolder("$mediaPath$audiosPrivate")
            verifyFolder("$mediaPath$documentsPrivate")
        }
        // These folders are tested whatever the preferences say.
        verifyFolder("$mediaPath$gif")
        verifyFolder("$mediaPath$audios")
        verifyFolder("$mediaPath$documents")
        verifyFolder("$rootMedia/$databases")
        verifyFolder("$rootMedia/$shared")
        verifyFolder("$rootMedia/$trash")

        // Statuses divididos
        verifyFolder("$rootMedia/$splitted")

        // The callback receives this instance's own list, in the order the checks ran.
        return callback.success(allFolders)
    }

    private fun verifyFolder(path: String){
        val directory = File(path)
        if (directory.exists()) {
            allFolders.add(directory.path)
        }
    }
}
