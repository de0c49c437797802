/*
 * Tests the downloads, big-files and APK clean screens, each opened from its Home tile against
 * files written under the storage root by AppHost.file. All three share the
 * ActivityCleanOthersBinding layout, so one open helper binds the screen and waits for its first
 * scan. The names and row helpers read the list's cards through CardDownloadBinding. Each test
 * then selects, deletes or pulls to refresh, and checks the disk, the latest toast and the rows
 * shown.
 */
package com.ds.memorycleaner

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ds.memorycleaner.AppHost.dialogWith
import com.ds.memorycleaner.AppHost.file
import com.ds.memorycleaner.AppHost.waitFor
import com.ds.memorycleaner.databinding.ActivityCleanOthersBinding
import com.ds.memorycleaner.databinding.CardDownloadBinding
import com.ds.memorycleaner.extensionsfunctions.getIconFile
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CleanScreensTest {

    @Before
    fun boot() = AppHost.boot()

    /** Opens a clean screen from its Home tile and waits for its first scan. */
    private fun <T : AppCompatActivity> open(tile: (HomeActivity) -> LinearLayout, screen: Class<T>): Pair<T, ActivityCleanOthersBinding> {
        // openHome marks onboarding as seen, launches, and follows to HomeActivity.
        val home = AppHost.openHome()
        tile(home).performClick()
        val activity = AppHost.follow(screen)
        // Child 0 of android.R.id.content is the view the activity passed to setContentView.
        val binding = ActivityCleanOthersBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The scan counts as done only when the progress is hidden and the list has its adapter.
        // Either check alone could pass too early.
        waitFor { binding.progressOptionsClean.visibility == View.GONE && binding.recyclerOptionsClean.adapter != null }
        return activity to binding
    }

    private fun names(list: RecyclerView): List<String> {
        // Rows are laid out on the main looper. The test waits until every item has a child view.
        // This holds only while all items fit on screen; a longer list would time out.
        waitFor { list.childCount == list.adapter!!.itemCount }
        // Sorted, so the scan order does not matter.
        return (0 until list.childCount).map { CardDownloadBinding.bind(list.getChildAt(it)).nameFile.text.toString() }.sorted()
    }

    /**
     * first throws NoSuchElementException when no shown card has that name.
     */
    private fun row(list: RecyclerView, name: String): CardDownloadBinding =
        (0 until list.childCount).map { CardDownloadBinding.bind(list.getChildAt(it)) }.first { it.nameFile.text.toString() == name }

    /**
     * With count 1 this gives "<toast_limpiar> 1 <archivos>", the delete toast's text.
     */
    private fun toastCount(activity: AppCompatActivity, count: Int) =
        "${activity.getString(R.string.toast_limpiar)} $count ${activity.getString(R.string.archivos)}"

    @Test
    fun downloadsListSelectDeleteSelectedDeleteAllRefreshHelpAndBanner() {
        val pdf = file("Download/a.pdf", 300)
        val zip = file("Download/sub/b.zip", 200)
        file("Music/c.mp3")
        // Only a.pdf and b.zip are expected below. The file under Music and the empty folder must
        // stay out of the downloads list, while the nested Download/sub is searched.
        java.io.File(AppHost.storage, "Download/empty").mkdirs()
        val (activity, binding) = open({ it.binding.lyCleanDownloads }, CleanDownloadsActivity::class.java)

        // First open: the help, whose OK is remembered.
        dialogWith(R.id.btn_ok).findViewById<View>(R.id.btn_ok).performClick()
        // Once the help's OK is stored as false, the help does not come back.
        assertFalse(AppHost.prefs().getBoolean("SHOW_DOWNLOAD_HELP", true))
        binding.infoActivity.performClick()
        assertEquals(activity.getString(R.string.escaneo_download), dialogWith(R.id.title_dialog).findViewById<TextView>(R.id.title_dialog).text.toString())
        waitFor { binding.bannerAdsCleanOthers.childCount == 1 }
        assertTrue(binding.bannerAdsCleanOthers.getChildAt(0) is AdView)

        val list = binding.recyclerOptionsClean
        assertEquals(listOf("a.pdf", "b.zip"), names(list))
        val card = row(list, "a.pdf")
        assertEquals(activity.getString(R.string.doc), card.typeFile.text.toString())
        // The path is shown relative to the storage root.
        assertEquals("/Download/a.pdf", card.pathFile.text.toString())
        card.root.performClick()
        assertEquals(View.VISIBLE, card.cardSelected.visibility)

        binding.fab.performClick()
        // With a selection, the floating button offers bt_delete_dg_down, which deletes only the
        // selected files. The list is then scanned again.
        dialogWith(R.id.bt_delete_dg_down).findViewById<View>(R.id.bt_delete_dg_down).performClick()
        assertFalse(pdf.exists())
        assertTrue(zip.exists())
        assertEquals(toastCount(activity, 1), ShadowToast.getTextOfLatestToast())
        waitFor { binding.progressOptionsClean.visibility == View.GONE }
        assertEquals(listOf("b.zip"), names(list))

        // A selection does not outlive a refresh: the button then offers to delete everything.
        row(list, "b.zip").root.performClick()
        file("Download/d.txt")
        AppHost.pull(binding.swipeOptionsClean)
        waitFor { !binding.swipeOptionsClean.isRefreshing }
        assertEquals(listOf("b.zip", "d.txt"), names(list))

        binding.fab.performClick()
        // With no selection the button offers bt_delete_all, which deletes every listed file, 2
        // here.
        dialogWith(R.id.bt_delete_all).findViewById<View>(R.id.bt_delete_all).performClick()
        assertFalse(zip.exists())
        assertEquals(toastCount(activity, 2), ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertEquals(0, list.childCount)
        // Deleting sets the static HomeActivity.reload flag, which boot cleared.
        assertTrue(HomeActivity.reload)
    }

    @Test
    fun bigFilesUsesTheMinimumSizeSettingAndDeletesAll() {
        AppHost.prefs().edit().putInt("MINIMUM_BIG_FILE", 1).commit()
        val big = file("Movies/big.mp4", 1_000_000)
        // With MINIMUM_BIG_FILE at 1, a file of 1,000,000 bytes is listed and one of 999,999 is
        // not. So the limit is 1,000,000 bytes per unit, and a file of exactly that size counts.
        val small = file("Movies/small.mp4", 999_999)
        val (activity, binding) = open({ it.binding.lyCleanBigFiles }, CleanBigFilesActivity::class.java)

        assertEquals(listOf("big.mp4"), names(binding.recyclerOptionsClean))
        binding.infoActivity.performClick()
        // The info message ends with the configured minimum, "1 MB" for a setting of 1.
        assertTrue(dialogWith(R.id.body_mensaje_dialog).findViewById<TextView>(R.id.body_mensaje_dialog).text
            .endsWith("${activity.getString(R.string.valor_configurado)} 1 MB"))

        row(binding.recyclerOptionsClean, "big.mp4").root.performClick()
        // The pull drops the selection, so the button below offers to delete all.
        AppHost.pull(binding.swipeOptionsClean)
        waitFor { !binding.swipeOptionsClean.isRefreshing }
        binding.fab.performClick()
        dialogWith(R.id.bt_delete_all).findViewById<View>(R.id.bt_delete_all).performClick()
        assertFalse(big.exists())
        assertTrue(small.exists())
        assertEquals(toastCount(activity, 1), ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertEquals(0, binding.recyclerOptionsClean.childCount)
    }

    @Test
    fun apksListedFromAllStorageAndSelectionDeleted() {
        // The app's own resource package, built by aapt, is an archive with a manifest.
        val first = java.io.File("target/resources.ap_").copyTo(java.io.File(AppHost.storage, "Download/one.apk"))
        val second = file("a/b/two.apk")
        // three.APK is not listed, so the ".apk" match is case-sensitive.
        file("a/three.APK")
        val (activity, binding) = open({ it.binding.lyCleanApks }, CleanApksActivity::class.java)
        dialogWith(R.id.btn_ok).findViewById<View>(R.id.btn_ok).performClick()

        val list = binding.recyclerOptionsClean
        assertEquals(listOf("one.apk", "two.apk"), names(list))
        // An archive that is not installed shows its own icon, not the generic one.
        assertNotEquals(ContextCompat.getDrawable(activity, R.drawable.apk_file_svgrepo)!!.constantState, activity.getIconFile(first.path).constantState)
        binding.infoActivity.performClick()
        assertEquals(activity.getString(R.string.what_is_apks), dialogWith(R.id.body_mensaje_dialog).findViewById<TextView>(R.id.body_mensaje_dialog).text.toString())

        // Only what is selected after a refresh is deleted.
        row(list, "one.apk").root.performClick()
        AppHost.pull(binding.swipeOptionsClean)
        waitFor { !binding.swipeOptionsClean.isRefreshing }
        // Waits for the refreshed rows, so that row binds the new cards and not views from before
        // the pull.
        names(list)
        row(list, "two.apk").root.performClick()
        binding.fab.performClick()
        dialogWith(R.id.bt_delete_dg_down).findViewById<View>(R.id.bt_delete_dg_down).performClick()
        assertFalse(second.exists())
        assertTrue(first.exists())
        waitFor { binding.progressOptionsClean.visibility == View.GONE }
        assertEquals(listOf("one.apk"), names(list))
    }
}
