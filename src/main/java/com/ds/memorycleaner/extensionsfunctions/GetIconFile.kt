/*
 * Builds the drawable shown for a file. An APK gets the app icon read from the archive, and images
 * and videos get a thumbnail at a quarter of the width and height. Every other category from
 * getFileType gets a fixed drawable. Each decoding branch catches any exception and falls back to
 * its category's static drawable, so a file that cannot be read still gets an icon.
 */
package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import androidx.core.content.ContextCompat
import com.ds.memorycleaner.R

fun Context.getIconFile(path: String): Drawable {
    val typeFile = getFileType(path)
    val drawableTypeFile: Drawable
    if (typeFile == getString(R.string.apk)) {
        drawableTypeFile = try {
            // The icon is read from the archive itself, which need not be installed.
            val applicationInfo = packageManager.getPackageArchiveInfo(path, 0)!!.applicationInfo!!
            // getApplicationIcon loads resources through these source paths, so both are pointed
            // at the archive file.
            applicationInfo.sourceDir = path
            applicationInfo.publicSourceDir = path
            packageManager.getApplicationIcon(applicationInfo)
        } catch (e: Exception) {
            ContextCompat.getDrawable(this, R.drawable.apk_file_svgrepo)!!
        }
    } else if (typeFile == getString(R.string.imagen)) {
        drawableTypeFile = try {
            // decodeFile loads the full-size bitmap first. A 4000x3000 photo is then scaled to
            // 1000x750 with integer division. An image narrower or shorter than 4 pixels scales to
            // 0, which createScaledBitmap rejects. That exception, like a failed decode, is caught
            // and the image drawable is used.
            val srcBmp = BitmapFactory.decodeFile(path)
            val scaledBitmap = Bitmap.createScaledBitmap(
                srcBmp,
                srcBmp.width / 4,
                srcBmp.height / 4,
                false
            )
            BitmapDrawable(this.resources, scaledBitmap)
        } catch (e: Exception) {
            ContextCompat.getDrawable(this, R.drawable.img_file_svgrepo)!!
        }
    } else if (typeFile == getString(R.string.video)) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        drawableTypeFile = try {
            mediaMetadataRetriever.setDataSource(path)
            // Asks for the sync frame nearest to 10000 microseconds (0.01 s). A null frame fails
            // the !! and leads to the video fallback.
            val bitmap: Bitmap = mediaMetadataRetriever.getFrameAtTime(
                10000,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )!!
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / 4,
                bitmap.height / 4,
                false
            )
            BitmapDrawable(this.resources, scaledBitmap)
        } catch (e: Exception) {
            ContextCompat.getDrawable(this, R.drawable.video_file_svgrepo)!!
        } finally {
            // Releases the retriever on every path, whether a thumbnail was made or the fallback
            // was used.
            mediaMetadataRetriever.release()
        }
    } else if (typeFile == getString(R.string.audio)) {
        // Audio files are never decoded; they always get the music drawable.
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.music_file_svgrepo)!!
    } else if (typeFile == getString(R.string.temp)) {
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.temp_file)!!
    } else if (typeFile == getString(R.string.doc)) {
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.document_svgrepo)!!
    } else if (typeFile == getString(R.string.zip)) {
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.zip_file_svgrepo)!!
    } else if (typeFile == getString(R.string.exe)) {
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.exe_file_svgrepo)!!
    } else {
        drawableTypeFile = ContextCompat.getDrawable(this, R.drawable.file_unknow_svgrepo)!!
    }
    return drawableTypeFile
}
