/*
 * Names the shared-preference keys: delete toggles for groups suffixed WP and TL, empty folders, a
 * big-file minimum, notification switches and help flags.
 */
package com.ds.memorycleaner.enums

enum class SharePreferencesSettings {
    DELETE_NOTES_WP,
    DELETE_STATUS_WP,
    DELETE_SEND_IMAGES_WP,
    DELETE_SEND_VIDEOS_WP,
    DELETE_FOLDER_PRIVATES_WP,
    DELETE_FOLDER_BACKUPS_WP,
    DELETE_IMAGES_TL,
    DELETE_VIDEOS_TL,
    DELETE_DOCUMENTS_TL,
    DELETE_AUDIO_TL,
    DELETE_EMPTY_FOLDERS,
    MINIMUM_BIG_FILE,
    BOOT_NOTIFICATION,
    WEEK_NOTIFICATION,
    SHOW_FIRST_OPEN,
    SHOW_DOWNLOAD_HELP,
    SHOW_HOME_HELP_BTN_SETTINGS,
    VALUES_SHARED_PREFERENCES
}
