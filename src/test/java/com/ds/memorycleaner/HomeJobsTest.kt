/*
 * Checks Home's scan, clean, permission prompts, purchase gate, first-open dialogs, menu, tiles
 * and ads, against files written under the storage root. openScanned waits until the found-files
 * count becomes visible, which these tests treat as the end of a scan. PaidBilling.install()
 * switches the rest of a test to the subscriber path. Home's numbers are read from its binding,
 * and dialogs are found with dialogWith, which waits until they show.
 */
package com.ds.memorycleaner

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ds.memorycleaner.AppHost.dialogWith
import com.ds.memorycleaner.AppHost.file
import com.ds.memorycleaner.AppHost.waitFor
import com.ds.memorycleaner.databinding.BottomSheetBinding
import com.ds.memorycleaner.databinding.CardFilesDeleteBinding
import com.google.android.gms.ads.AdView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

// Native graphics: the window is visible as on a phone, so Home's progress indicator counts as shown.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun boot() = AppHost.boot()

    /**
     * The found-files count becomes visible only once a scan has finished.
     */
    private fun scanned(home: HomeActivity) = home.binding.allFilesInnecesaries.visibility == View.VISIBLE

    private fun openScanned(): HomeActivity = AppHost.openHome().also { home -> waitFor { scanned(home) } }

    @Test
    fun scanShowsFoundFilesEmptyFoldersSizeAndStorageCircle() {
        file("Pictures/.thumbnails/a.jpg", 1000)
        file("app/cache/b.bin", 2000)
        File(AppHost.storage, "Empty").mkdirs()
        // The found count is 3: two files under .thumbnails and cache, plus the empty folder.
        // Their size is 1000 + 2000 = 3000 bytes. song.mp3 is not counted.
        file("Music/song.mp3", 5000)

        val home = openScanned()

        assertEquals("3", home.binding.allFilesInnecesaries.text.toString())
        assertEquals("1", home.binding.tvFoldersEmpty.text.toString())
        // The expected size goes through Formatter, so the locale's unit and separator match.
        assertEquals(android.text.format.Formatter.formatFileSize(home, 3000), home.binding.tvWeightFiles.text.toString())
        assertTrue(home.binding.tvTotalMemory.text.startsWith(home.getString(R.string.used_of)))
        assertTrue(home.binding.tvUsedMemory.text.endsWith(" GB"))
        assertTrue(home.binding.progressbarCircleMemoryPercentage.text.endsWith(home.getString(R.string.used)))

        file("logs/c.txt", 10)
        AppHost.pull(home.binding.swipeHome)
        // The file added before the pull raises the count from 3 to 4.
        waitFor { home.binding.allFilesInnecesaries.text.toString() == "4" }
        assertFalse(home.binding.swipeHome.isRefreshing)
    }

    @Test
    fun withoutAllFilesAccessHomeAsksForIt() {
        // All-files access is denied before Home opens, so the first check already sees it.
        AppHost.allFilesAccess(false)
        val home = AppHost.openHome()

        val dialog = dialogWith(R.id.btn_ok_all_access_files)
        assertEquals(home.getString(R.string.msj_before_check_permissions), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.btn_ok_all_access_files).performClick()
        assertFalse(dialog.isShowing)
        // The dialog's button must open the system's all-files access screen.
        assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, AppHost.nextStarted()!!.action)
    }

    @Test
    fun cleanDeletesEverythingFoundThenScansAgain() {
        val cached = file("app/cache/b.bin", 2000)
        val empty = File(AppHost.storage, "Empty").apply { mkdirs() }
        val kept = file("Music/song.mp3", 5000)
        val home = openScanned()
        // The 2 here is b.bin plus the empty folder.
        assertEquals("2", home.binding.allFilesInnecesaries.text.toString())

        home.binding.btnToClean.performClick()
        // Waits for a second finished scan whose count differs from the 2 before cleaning.
        waitFor { scanned(home) && home.binding.allFilesInnecesaries.text.toString() != "2" }

        assertFalse(cached.exists())
        assertFalse(empty.exists())
        assertTrue(kept.exists())
        assertEquals(
            "${home.getString(R.string.toast_limpiar)} ${home.getString(R.string.todos)} ${home.getString(R.string.archivos)}",
            ShadowToast.getTextOfLatestToast()
        )
        // The emptied cache folder is what the new scan finds.
        assertEquals("1", home.binding.tvFoldersEmpty.text.toString())
    }

    @Test
    fun fileListAsksNonSubscriberToBuyAndShowsSubscriberTheFiles() {
        file("app/cache/b.bin", 2000)
        file("app/cache/c.jpg")
        file("app/cache/d.pdf")
        val home = openScanned()

        home.binding.btnSeeElementsToDelete.performClick()
        val purchase = dialogWith(R.id.btn_purchased_ok)
        // A non-subscriber gets the purchase dialog, not the list, and its OK closes it.
        purchase.findViewById<View>(R.id.btn_purchased_ok).performClick()
        assertFalse(purchase.isShowing)

        // A subscriber (set up by the test alone).
        PaidBilling.install()
        home.binding.btnSeeElementsToDelete.performClick()
        // The bottom sheet is the only fragment Home adds here.
        waitFor { home.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = home.supportFragmentManager.fragments.first()
        val list = BottomSheetBinding.bind(sheet.requireView()).recyclerBottomsheet
        waitFor { list.adapter != null && list.childCount == 3 }
        fun row(name: String) = (0 until 3).map { CardFilesDeleteBinding.bind(list.getChildAt(it)) }.first { it.nameFileBottomSheet.text.toString() == name }
        assertEquals("/app/cache/b.bin", row("b.bin").pathFileBottomSheet.text.toString())

        // A document opens in a viewer through the app's file provider, or says none is there.
        generateSequence { AppHost.nextStarted() }.count()
        row("d.pdf").root.performClick()
        val view = AppHost.nextStarted()!!
        assertEquals("content", view.data!!.scheme)
        assertEquals("application/*", view.type)
        // From here, startActivity fails when no activity resolves the intent, and the app must
        // show file_not_recognized.
        shadowOf(AppHost.app).checkActivities(true)
        row("d.pdf").root.performClick()
        assertEquals(home.getString(R.string.file_not_recognized), ShadowToast.getTextOfLatestToast())

        // An image's open preview does not follow its row to another file.
        val image = row("c.jpg")
        image.root.performClick()
        assertEquals(View.VISIBLE, image.imageTempShow.visibility)
        // Rebinding the image's holder to b.bin's position must hide the preview it had open.
        list.adapter!!.bindViewHolder(list.getChildViewHolder(image.root), list.getChildAdapterPosition(row("b.bin").root))
        assertEquals(View.GONE, image.imageTempShow.visibility)
    }

    @Test
    fun firstOpenAsksForNotificationsAndShowsServerUpdate() {
        val home = openScanned()

        // This text comes from the stub server that AppHost serves.
        val update = dialogWith(R.id.msjUpdate)
        assertEquals(
            "Versión 2: escaneo más rápido y nuevas carpetas para limpiar.",
            update.findViewById<TextView>(R.id.msjUpdate).text.toString()
        )
        update.findViewById<View>(R.id.btActualizar).performClick()
        val open = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The update button opens the app's store page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=com.ds.memorycleaner", open.dataString)

        val notification = dialogWith(R.id.btn_ok_notitifcation_dg)
        notification.findViewById<View>(R.id.btn_ok_notitifcation_dg).performClick()
        waitFor { shadowOf(home).lastRequestedPermission != null }
        // Only POST_NOTIFICATIONS is requested, and firstOpen is cleared.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(home.firstOpen)
    }

    @Test
    fun settingsHintSnackbarsMenuAndTiles() {
        val home = openScanned()
        val hint = home.binding.infoButtonSettings
        assertEquals(View.VISIBLE, hint.infoButtonSettingsLayout.visibility)
        hint.btnOkInfoSettings.performClick()
        assertEquals(View.GONE, hint.infoButtonSettingsLayout.visibility)
        // The hint's OK stores SHOW_HOME_HELP_BTN_SETTINGS as true, so a new Home opens with the
        // hint hidden.
        assertTrue(AppHost.prefs().getBoolean("SHOW_HOME_HELP_BTN_SETTINGS", false))

        home.binding.layoutFolderEmpty.performClick()
        waitFor { home.binding.coordinatorHome.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        val snack = home.binding.coordinatorHome.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(home.getString(R.string.folders_innecesaries), snack.text.toString())

        // Discards the last recorded intent, so the menu check reads only the settings intent.
        AppHost.nextStarted()
        shadowOf(home).clickMenuItem(R.id.preferences)
        assertEquals(SettingsActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)

        mapOf(
            home.binding.lyCleanDownloads to CleanDownloadsActivity::class.java,
            home.binding.lyCleanBigFiles to CleanBigFilesActivity::class.java,
            home.binding.lyCleanApks to CleanApksActivity::class.java,
            home.binding.lyAppsRecommended to AppsRecommendedActivity::class.java
        ).forEach { (tile, screen) ->
            tile.performClick()
            // Each tile is checked by the intent it records; no screen is built.
            assertEquals(screen.name, AppHost.nextStarted()!!.component!!.className)
        }

        val again = AppHost.openHome()
        assertEquals(View.GONE, again.binding.infoButtonSettings.infoButtonSettingsLayout.visibility)
    }

    @Test
    fun nonSubscriberGetsBannerAndFailedInterstitialSubscriberNone() {
        val home = openScanned()
        waitFor { home.binding.bannerAdsHome.childCount == 1 }
        assertTrue(home.binding.bannerAdsHome.getChildAt(0) is AdView)
        // The interstitial stays null here, since it failed to load.
        assertNull(home.mInterstitialAd)

        PaidBilling.install()
        val paid = openScanned()
        // After PaidBilling.install() a new Home hides the banner and adds no ad view.
        waitFor { paid.binding.bannerAdsHome.visibility == View.GONE }
        assertEquals(0, paid.binding.bannerAdsHome.childCount)
    }
}
