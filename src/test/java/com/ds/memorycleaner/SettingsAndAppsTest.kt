/*
 * Drives the Settings and recommended-apps screens through their views, as a user would from
 * HomeActivity. The screen under test is taken with AppHost.follow, and each click's launch with
 * AppHost.nextStarted, so intents are read in the order activities start them. Switches and the
 * slider are checked against AppHost.prefs(), and buttons by the intent they start. The
 * recommended list is checked by its rows once its asynchronous load ends, and AppHost.serverDown
 * covers a failed load.
 */
package com.ds.memorycleaner

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ds.memorycleaner.AppHost.waitFor
import com.ds.memorycleaner.extensionsfunctions.getProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAndAppsTest {

    @Before
    fun boot() = AppHost.boot()

    /**
     * Takes the intent HomeActivity started while opening, so that follow() afterwards picks up
     * the Settings launch from the menu click.
     */
    private fun openSettings(): SettingsActivity {
        val home = AppHost.openHome()
        AppHost.nextStarted()
        shadowOf(home).clickMenuItem(R.id.preferences)
        return AppHost.follow(SettingsActivity::class.java)
    }

    /**
     * Returns the first intent started after the click. The !! fails the test when the click
     * started nothing.
     */
    private fun opened(click: () -> Unit): Intent {
        click()
        return AppHost.nextStarted()!!
    }

    @Test
    fun switchesAndSliderPersistAndButtonsOpenTheirPages() {
        val settings = openSettings()
        val switches = mapOf(
            R.id.switch_boot to "BOOT_NOTIFICATION", R.id.switch_folders to "DELETE_EMPTY_FOLDERS",
            R.id.switch_notificacion to "WEEK_NOTIFICATION", R.id.switch_wp_notes to "DELETE_NOTES_WP",
            R.id.switch_wp_status to "DELETE_STATUS_WP", R.id.switch_wp_images to "DELETE_SEND_IMAGES_WP",
            R.id.switch_wp_videos to "DELETE_SEND_VIDEOS_WP", R.id.switch_wp_folders_privates to "DELETE_FOLDER_PRIVATES_WP",
            R.id.switch_wp_backups to "DELETE_FOLDER_BACKUPS_WP", R.id.switch_tl_images to "DELETE_IMAGES_TL",
            R.id.switch_tl_videos to "DELETE_VIDEOS_TL", R.id.switch_tl_documents to "DELETE_DOCUMENTS_TL",
            R.id.switch_tl_audios to "DELETE_AUDIO_TL"
        )
        // Defaults: only the voice-notes and status switches start off.
        switches.forEach { (id, key) ->
            val switch = settings.findViewById<SwitchCompat>(id)
            // Defaults: every switch is on except voice notes and statuses.
            assertEquals(key, key != "DELETE_NOTES_WP" && key != "DELETE_STATUS_WP", switch.isChecked)
            switch.performClick()
            // The fallback passed to getBoolean is the opposite of the switch state, so the
            // assertion fails if the click did not store the key at all.
            assertEquals(key, switch.isChecked, AppHost.prefs().getBoolean(key, !switch.isChecked))
        }

        // A drag on the slider, stored when the finger lifts.
        val slider = settings.findViewById<android.widget.SeekBar>(R.id.seekbar_minimo_big)
        // The drag goes down at half width, then moves to three quarters and lifts there, all at
        // mid height.
        val y = slider.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach { action ->
            val x = if (action == MotionEvent.ACTION_DOWN) slider.width / 2f else slider.width * 3 / 4f
            slider.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        // Above 100, which is also the fallback read below, so equality shows the drag value was
        // stored rather than the default returned.
        assertTrue(slider.progress > 100)
        assertEquals(slider.progress, AppHost.prefs().getInt("MINIMUM_BIG_FILE", 100))
        // The label shows the stored value followed by " MB".
        assertEquals("${slider.progress} MB", settings.findViewById<TextView>(R.id.valor_minimo_big).text.toString())

        val share = opened { settings.findViewById<ViewGroup>(R.id.bt_compartir).performClick() }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent, whose text starts with the share_text string.
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(settings.getString(R.string.share_text)))
        // The Facebook and Instagram buttons open the URLs read from the app's properties.
        assertEquals(settings.getProperty("url.facebook"), opened { settings.findViewById<ViewGroup>(R.id.btn_facebook).performClick() }.dataString)
        assertEquals(settings.getProperty("url.instagram"), opened { settings.findViewById<ViewGroup>(R.id.btn_instagram).performClick() }.dataString)
        // The subscription button opens the Play Store subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions",
            opened { settings.findViewById<ViewGroup>(R.id.btn_control_subscription).performClick() }.dataString)
        // The file-access button opens the system page for all-files access.
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION,
            opened { settings.findViewById<ViewGroup>(R.id.btn_enable_access_files).performClick() }.action)

        // The privacy button opens WebViewActivity, whose WebView is expected to load the
        // privacy_policies URL.
        settings.findViewById<ViewGroup>(R.id.bt_politicas_privacidad).performClick()
        val web = AppHost.follow(WebViewActivity::class.java)
        assertEquals(settings.getProperty("privacy_policies"), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun recommendedAppsListsTheServerFileAndOpensStoreOrLink() {
        val home = AppHost.openHome()
        home.binding.lyAppsRecommended.performClick()
        val screen = AppHost.follow(AppsRecommendedActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_apps_recommended)
        // The list arrives asynchronously, so the test polls until both rows are laid out before
        // reading them.
        waitFor { list.childCount == 2 }
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.progress_apps_recommended).visibility)

        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(listOf("Notas Rápidas", "Calculadora Web"), rows.map { it.findViewById<TextView>(R.id.name_app_recommended).text.toString() })
        assertEquals("Toma notas en un segundo.", rows[0].findViewById<TextView>(R.id.description_app_rcmm).text.toString())
        assertEquals("market://details?id=com.example.quicknotes", opened { rows[0].performClick() }.dataString)
        assertEquals("https://example.com/calculadora", opened { rows[1].performClick() }.dataString)
        // The screen stays open after launching either link.
        assertFalse(screen.isFinishing)

        // With the server failing, the spinner still stops.
        AppHost.serverDown = true
        home.binding.lyAppsRecommended.performClick()
        val failed = AppHost.follow(AppsRecommendedActivity::class.java)
        // On a failed load the spinner is still hidden; no rows are checked.
        waitFor { failed.findViewById<android.view.View>(R.id.progress_apps_recommended).visibility == android.view.View.GONE }
    }
}
