/*
 * Pins which files the storage scan collects, and the size and type labels the app derives. Each
 * scan test creates files under AppHost.storage, runs a new ScanMemory and compares the found
 * paths relative to that root. Settings are changed with commit() between scans, so a rescan
 * reflects the new value. The other tests fix AllocateMemory's labels for a given disk size and
 * the type and MIME names chosen by extension.
 */
package com.ds.memorycleaner

import com.ds.memorycleaner.AppHost.file
import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.extensionsfunctions.getFileMimeType
import com.ds.memorycleaner.extensionsfunctions.getFileType
import com.ds.memorycleaner.filescontrol.ScanMemory
import com.ds.memorycleaner.filescontrol.ScanPrivateFolder
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.AllocateMemoryResponseModel
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanRulesTest {

    @Before
    fun boot() {
        AppHost.boot()
        // As FirstActivity does on every start.
        HomeActivity.sharedPreferences = AppHost.prefs()
    }

    /**
     * A new ScanMemory per call, so each scan sees the settings as they are at that moment.
     */
    private fun scan() = ScanMemory().getListFilesToDelete()

    /**
     * Relative paths in a set, so order and duplicates do not affect the comparison.
     */
    private fun found() = scan().map { it.path.removePrefix(AppHost.storage.path) }.toSet()

    /**
     * Expected: files under cache, .thumbnails, temp and logs folders (at any depth below them),
     * .log files and the Kustom folder are found. Music, Android/obb and Android/data are not.
     */
    @Test
    fun memoryScanCollectsCleanableFoldersPrivatePathsAndEmptyFoldersOnly() {
        file("app/cache/a.bin")
        file("Pictures/.thumbnails/t.jpg")
        file("x/temp/t.dat")
        file("x/logs/deep/l.txt")
        file("y/debug.log")
        file("Kustom/fonts/f.ttf")
        file("Android/obb/com.game/cache/c.bin")
        file("Android/data/com.app/cache/d.bin")
        file("Music/song.mp3")
        // Only the innermost folder is reported, because Empty still holds Inner.
        File(AppHost.storage, "Empty/Inner").mkdirs()

        val list = scan()
        assertEquals(
            setOf("/app/cache/a.bin", "/Pictures/.thumbnails/t.jpg", "/x/temp/t.dat", "/x/logs/deep/l.txt",
                "/y/debug.log", "/Kustom/fonts/f.ttf", "/Empty/Inner"),
            list.map { it.path.removePrefix(AppHost.storage.path) }.toSet()
        )
        // An empty folder carries no weight, while a.bin, made without an explicit size, is
        // expected to weigh 10L.
        val empty = list.single { it.name == "Inner" }
        assertEquals(TypeFileToDelete.FOLDER_EMPTY, empty.typeFile)
        assertNull(empty.weight)
        assertEquals(10L, list.single { it.name == "a.bin" }.weight)

        // commit() writes synchronously, so the rescan on the next line already sees empty folders
        // switched off.
        AppHost.prefs().edit().putBoolean("DELETE_EMPTY_FOLDERS", false).commit()
        assertEquals(emptyList<Any>(), scan().filter { it.typeFile == TypeFileToDelete.FOLDER_EMPTY })
    }

    @Test
    fun sameNameAndSizeCountsOnce() {
        // The two 5-byte same.bin files collapse into one entry; the 6-byte one differs in size,
        // giving 2 in total.
        file("a/cache/same.bin", 5)
        file("b/cache/same.bin", 5)
        file("c/cache/same.bin", 6)
        assertEquals(2, scan().size)
    }

    @Test
    fun messengerFoldersFollowTheirSettings() {
        // Only images under Sent count; r.jpg directly in WhatsApp Images is expected to stay.
        file("WhatsApp/Media/WhatsApp Images/Sent/i.jpg")
        file("WhatsApp/Media/WhatsApp Images/r.jpg")
        // Voice notes and statuses stay while their switches are unset, as Settings shows them off.
        file("WhatsApp/Media/WhatsApp Voice Notes/v.opus")
        file("WhatsApp/Media/.Statuses/s.jpg")
        file("WhatsApp/Backups/b.crypt")
        file("Telegram/Telegram Images/t.jpg")
        file("Telegram/Telegram Video/v.mp4")
        // With Telegram videos switched off, v.mp4 stays while Telegram images are still
        // collected.
        AppHost.prefs().edit().putBoolean("DELETE_VIDEOS_TL", false).commit()

        assertEquals(
            setOf("/WhatsApp/Media/WhatsApp Images/Sent/i.jpg", "/WhatsApp/Backups/b.crypt", "/Telegram/Telegram Images/t.jpg"),
            found()
        )
        // Switching statuses on adds .Statuses on the next scan.
        AppHost.prefs().edit().putBoolean("DELETE_STATUS_WP", true).commit()
        assertTrue("/WhatsApp/Media/.Statuses/s.jpg" in found())
        assertTrue(ScanPrivateFolder().checkFolderExist(
            File(AppHost.storage, "Android/data/org.telegram.messenger/files/Telegram/Telegram Images")))
    }

    /**
     * 64,000,000,000 total and 16,000,000,000 free are expected to give 64 and 48 (total minus
     * free), labelled "64 GB" and "48 GB".
     */
    @Test
    fun storageLabelsRoundTheTotalToACardSize() {
        // Overriding File lets the test fix the sizes without a real disk of that size.
        AllocateMemory.deviceMemory = object : File(AppHost.storage.path) {
            override fun getTotalSpace() = 64_000_000_000L
            override fun getFreeSpace() = 16_000_000_000L
        }
        var labels: AllocateMemoryResponseModel? = null
        // labels is read right after set(), so this passes only if success is called before set()
        // returns.
        AllocateMemory().set(object : MyCallback<AllocateMemoryResponseModel> {
            override fun success(params: AllocateMemoryResponseModel) { labels = params }
            override fun fail(params: String) {}
        })
        assertEquals(AllocateMemoryResponseModel(64, 48, "3 GB", "64 GB", "48 GB"), labels)
    }

    @Test
    fun fileTypesAndMimeTypesByExtension() {
        val app = AppHost.app
        // a.JPG maps to an image, so extension matching ignores case, and an unknown extension
        // such as xyz falls to other.
        mapOf(
            "a.JPG" to R.string.imagen, "b.mov" to R.string.video, "c.m4a" to R.string.audio,
            "d.tmp" to R.string.temp, "e.pdf" to R.string.doc, "f.rar" to R.string.zip,
            "g.exe" to R.string.exe, "h.apk" to R.string.apk, "i.xyz" to R.string.other
        ).forEach { (name, type) -> assertEquals(name, app.getString(type), app.getFileType(name)) }
        assertEquals(
            listOf("image/*", "video/*", "audio/*", "application/*", "text/html"),
            listOf("a.png", "b.mp4", "c.mp3", "d.doc", "e.zip").map { app.getFileMimeType(it) }
        )
    }
}
