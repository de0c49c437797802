/*
 * Shows a settings screen whose controls mirror values kept in HomeActivity's shared preferences
 * and write every change straight back. On creation each switch is first loaded from its key, with
 * a default per key, and only afterwards given a listener; a megabyte threshold for big files is
 * handled by a seek bar. The remaining buttons leave this screen: the system all-files access
 * settings on newer Android, a share chooser, social pages, the Play subscriptions page and an
 * in-app privacy policy screen.
 */
package com.ds.memorycleaner

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ds.memorycleaner.databinding.ActivitySettingsBinding
import com.ds.memorycleaner.extensionsfunctions.getProperty

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Taken once when the activity is constructed from HomeActivity; every read and write on this
     * screen goes through this one instance.
     */
    private val sharePreferences = HomeActivity.sharedPreferences

    lateinit var dg: Dialog
    companion object {
        lateinit var memoriaSelectedView: TextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Order matters: setting isChecked fires an attached change listener, so loading the
        // states before attaching listeners keeps the load from writing the same values back.
        setSwitchStates()
        setEventListenerSwitches()


        // Falls back to 100 when the key has never been saved, so a first visit shows the thumb at
        // 100 and the label "100 MB".
        val savedValue = sharePreferences.getInt("MINIMUM_BIG_FILE", 100)
        binding.seekbarMinimoBig.progress = savedValue
        binding.valorMinimoBig.text = "${savedValue} MB"
        binding.seekbarMinimoBig.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.valorMinimoBig.text = "$progress MB" // updated continuously as the user slides the thumb
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                // called when the user first touches the SeekBar
            }

            // The value is saved only when the finger is lifted, so dragging from 100 to 250
            // writes 250 once instead of every intermediate step; the label above is already
            // updated live.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val editor = sharePreferences.edit()
                editor.putInt("MINIMUM_BIG_FILE", seekBar!!.progress).apply()
            }

        })
        // The all-files access settings action exists only from Android 11 (API 30), so the button
        // is made visible and wired only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.btnEnableAccessFiles.visibility = View.VISIBLE
            binding.btnEnableAccessFiles.setOnClickListener {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivity(intent)
            }
        }

        // Sends plain text made of the localized share message plus the store page, and wraps it
        // in a chooser so the user picks the target app.
        binding.btCompartir.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=com.ds.memorycleaner&hl=es"
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }

        binding.btnFacebook.setOnClickListener {
            // A non-null launch intent means the native app for that package is installed; then
            // the page opens through the app's own URI scheme with the id from getProperty,
            // otherwise the web address from getProperty opens in whatever handles it.
            if (packageManager
                    .getLaunchIntentForPackage("com.facebook.katana") != null
            ) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            "fb://page/${
                                getProperty("id.facebook")
                            }"
                        )
                    )
                )
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            getProperty("url.facebook")
                        )
                    )
                )
            }
        }
        // Opens the profile address read through getProperty with any app that handles ACTION_VIEW
        // for it.
        binding.btnInstagram.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(
                        getProperty("url.instagram")
                    )
                )
            )
        }

        // Sends the user to the Play Store page where subscriptions are managed.
        binding.btnControlSubscription.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions"
                    )
                )
            )
        }

        // Opens the in-app web view that shows the privacy policy.
        binding.btPoliticasPrivacidad.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
            )
        }

    }

    /**
     * Reads one boolean key per switch; most default to true, while DELETE_NOTES_WP and
     * DELETE_STATUS_WP default to false and stay off until the user turns them on.
     */
    private fun setSwitchStates() {
        binding.switchBoot.isChecked = sharePreferences.getBoolean("BOOT_NOTIFICATION", true)
        binding.switchFolders.isChecked = sharePreferences.getBoolean("DELETE_EMPTY_FOLDERS", true)
        binding.switchNotificacion.isChecked = sharePreferences.getBoolean("WEEK_NOTIFICATION", true)

        binding.switchWpNotes.isChecked = sharePreferences.getBoolean("DELETE_NOTES_WP", false)
        binding.switchWpStatus.isChecked = sharePreferences.getBoolean("DELETE_STATUS_WP", false)
        binding.switchWpImages.isChecked = sharePreferences.getBoolean("DELETE_SEND_IMAGES_WP", true)
        binding.switchWpVideos.isChecked = sharePreferences.getBoolean("DELETE_SEND_VIDEOS_WP", true)
        binding.switchWpFoldersPrivates.isChecked =
            sharePreferences.getBoolean("DELETE_FOLDER_PRIVATES_WP", true)
        binding.switchWpBackups.isChecked = sharePreferences.getBoolean("DELETE_FOLDER_BACKUPS_WP", true)

        binding.switchTlImages.isChecked = sharePreferences.getBoolean("DELETE_IMAGES_TL", true)
        binding.switchTlVideos.isChecked = sharePreferences.getBoolean("DELETE_VIDEOS_TL", true)
        binding.switchTlDocuments.isChecked = sharePreferences.getBoolean("DELETE_DOCUMENTS_TL", true)
        binding.switchTlAudios.isChecked = sharePreferences.getBoolean("DELETE_AUDIO_TL", true)
    }

    /**
     * Each listener writes exactly the key that setSwitchStates reads for the same switch; if the
     * two key strings ever differ, the switch reloads its default on the next visit. apply()
     * stores the change without blocking the UI thread.
     */
    private fun setEventListenerSwitches() {
        binding.switchBoot.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("BOOT_NOTIFICATION", isChecked).apply()
        }
        binding.switchFolders.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_EMPTY_FOLDERS", isChecked).apply()
        }
        binding.switchWpNotes.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_NOTES_WP", isChecked).apply()
        }
        binding.switchWpStatus.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_STATUS_WP", isChecked).apply()
        }
        binding.switchNotificacion.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("WEEK_NOTIFICATION", isChecked).apply()
        }
        binding.switchWpImages.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_SEND_IMAGES_WP", isChecked).apply()
        }
        binding.switchWpVideos.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_SEND_VIDEOS_WP", isChecked).apply()
        }
        binding.switchWpFoldersPrivates.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_FOLDER_PRIVATES_WP", isChecked).apply()
        }
        binding.switchWpBackups.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_FOLDER_BACKUPS_WP", isChecked).apply()
        }
        binding.switchTlImages.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_IMAGES_TL", isChecked).apply()
        }
        binding.switchTlVideos.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_VIDEOS_TL", isChecked).apply()
        }
        binding.switchTlDocuments.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_DOCUMENTS_TL", isChecked).apply()
        }
        binding.switchTlAudios.setOnCheckedChangeListener { _, isChecked ->
            sharePreferences.edit().putBoolean("DELETE_AUDIO_TL", isChecked).apply()
        }
    }

}
