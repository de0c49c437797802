/*
 * Lists files and folders queued for deletion, one card per entry, and lets the user open or
 * preview each one. onBindViewHolder passes the item and its position to ViewHolder.bindItems,
 * which fills the card and attaches a click handler. getTypeAndWeight builds the type label that
 * the card shows, and the click handler later reads that label back to decide what a tap does.
 * Image files toggle an inline preview loaded with Glide, other recognized files go to an external
 * viewer through a FileProvider URI, and unrecognized ones only show a toast.
 */
package com.ds.memorycleaner.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ds.memorycleaner.R
import com.ds.memorycleaner.databinding.CardFilesDeleteBinding
import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.extensionsfunctions.getFileMimeType
import com.ds.memorycleaner.extensionsfunctions.getFileType
import com.ds.memorycleaner.extensionsfunctions.getIconFile
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import com.ds.memorycleaner.utils.getWeightFile

import java.io.File
import java.util.ArrayList

class AdapterFilesToDelete(private val listItems: ArrayList<FilesToDeleteModel>,
                           val context: Context) :
        RecyclerView.Adapter<AdapterFilesToDelete.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                CardFilesDeleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItems[position]
        holder.bindItems(item, position)

    }

    inner class ViewHolder(private val binding: CardFilesDeleteBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: FilesToDeleteModel, position: Int) {
            // The shown number is one-based, so position 0 displays "1".
            binding.positionElementBottomSheet.text = (position + 1).toString()
            binding.nameFileBottomSheet.text = item.name
            // Every occurrence of the device memory path is removed, so only the part below it
            // shows. For example, if that path is /storage/emulated/0, the file
            // /storage/emulated/0/Download/a.pdf shows as /Download/a.pdf.
            binding.pathFileBottomSheet.text = item.path.replace(AllocateMemory.deviceMemory.path, "")
            // Only FILE entries read weight, and the !! makes a FILE item with a null weight throw
            // here. Other types pass 0, which appears as a size only if the path is not a
            // directory on disk.
            binding.typeFileBottomSheet.text = if (item.typeFile.equals(TypeFileToDelete.FILE)) {
                getTypeAndWeight(item.path, item.weight!!)
            } else {
                getTypeAndWeight(item.path, 0)
            }
            binding.pathFileBottomSheet.isSelected = true
            binding.iconFile.setImageDrawable(context.getIconFile(item.path))
            // A recycled row starts with its preview closed, whatever row it showed before.
            binding.imageTempShow.visibility = View.GONE
            // Cancels any Glide load still pending from the row this view showed before, so that
            // load cannot fill the closed preview.
            Glide.with(context).clear(binding.imageTempShow)
            itemView.setOnClickListener {
                // The click branch depends on the label built by getTypeAndWeight. An unrecognized
                // type shows a toast instead of opening anything.
                if (binding.typeFileBottomSheet.text.contains(context.getString(R.string.other))) {
                    showToast(context, context.getString(R.string.file_not_recognized))
                } else {
                    // Compares the type name from getFileType with the localized image string.
                    // Only an exact match gets the inline preview.
                    if (context.getFileType(item.path) == context.getString(R.string.imagen)) {
                        // Toggle the inline image preview
                        when (binding.imageTempShow.visibility) {
                            View.VISIBLE -> {
                                binding.imageTempShow.visibility = View.GONE
                                // Dropping the drawable releases the loaded image, so the next
                                // open loads it again from the path.
                                binding.imageTempShow.setImageDrawable(null)
                            }
                            View.GONE -> {
                                binding.imageTempShow.visibility = View.VISIBLE
                                Glide.with(context).load(item.path).into(binding.imageTempShow)
                            }
                            // INVISIBLE is handled the same as GONE, so any hidden state opens the
                            // preview on tap.
                            View.INVISIBLE -> {
                                binding.imageTempShow.visibility = View.VISIBLE
                                Glide.with(context).load(item.path).into(binding.imageTempShow)
                            }
                        }
                    } else {
                        // The file goes out through the app's FileProvider; with no app to view it, the
                        // not-recognized toast shows.
                        try {
                            context.startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        // The authority is the package name plus ".fileprovider"
                                        // and has to match the provider the app declares. The MIME
                                        // type comes from the path, so the system can pick a
                                        // matching viewer.
                                        setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(item.path)), context.getFileMimeType(item.path))
                                        // Without this grant, the receiving app could not read the
                                        // content URI.
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                            )
                        } catch (e: ActivityNotFoundException) {
                            showToast(context, context.getString(R.string.file_not_recognized))
                        }
                    }
                }
            }
        }

        /**
         * Checks the disk at bind time. A directory gets only the folder label and its weight is
         * ignored. Anything else gets "<type> | <formatted weight>", and the click handler
         * searches this text for the "other" string.
         */
        private fun getTypeAndWeight(filePath: String
                                     , weightFile: Long): String {

            val file = File(filePath)
            return if (file.isDirectory) {
                context.getString(R.string.folder)
            } else {
                context.getFileType(filePath) + " | " + getWeightFile(context, weightFile)
            }
        }
    }


}
