/*
 * Shows files offered for cleaning as cards and lets the user choose which to delete by tapping
 * them. The positionsToDelete list is passed in and changed in place by the click handler, so its
 * owner reads the user's choice from it afterward. bindItems also reads the list to show or hide
 * each card's selected marker. Entries are adapter positions, not items, so they point at the
 * right files only while items keeps its order.
 */
package com.ds.memorycleaner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ds.memorycleaner.databinding.CardDownloadBinding
import com.ds.memorycleaner.extensionsfunctions.getFileType
import com.ds.memorycleaner.extensionsfunctions.getIconFile
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import com.ds.memorycleaner.utils.getWeightFile

import java.util.ArrayList

class AdapterListItemsOtherClean(private val items: ArrayList<FilesToDeleteModel>,
                                 val context: Context,
                                 val positionsToDelete: ArrayList<Int>) :
        RecyclerView.Adapter<AdapterListItemsOtherClean.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindItems(item, position)
    }

    inner class ViewHolder(private val itemViewCard: CardDownloadBinding) :
            RecyclerView.ViewHolder(itemViewCard.root) {

        fun bindItems(item: FilesToDeleteModel, pos: Int) {

            itemViewCard.typeFile.text = context.getFileType(item.path)
            Glide.with(context).load(context.getIconFile(item.path)).into(itemViewCard.imgFile)
            itemViewCard.nameFile.text = item.name
            // The !! makes an item with a null weight throw during binding.
            itemViewCard.sizeFile.text = getWeightFile(context, item.weight!!)
            itemViewCard.pathFile.text = item.path.replace(AllocateMemory.deviceMemory.path, "")
            itemViewCard.pathFile.isSelected = true
            // The marker is reset on every bind, so a recycled view never keeps the mark of the
            // row it showed before.
            if (!positionsToDelete.contains(pos)){
                itemViewCard.cardSelected.visibility = View.GONE
            } else {
                itemViewCard.cardSelected.visibility = View.VISIBLE
            }
            // Toggle selection of this position for deletion
            itemView.setOnClickListener {
                // On an ArrayList<Int>, remove(pos) removes the value pos, not the entry at index
                // pos. Together with the contains check before add, this keeps each position in
                // the list at most once. pos is the position captured at bind time.
                if (positionsToDelete.contains(pos)) {
                    positionsToDelete.remove(pos)
                    itemViewCard.cardSelected.visibility = View.GONE
                } else {
                    positionsToDelete.add(pos)
                    itemViewCard.cardSelected.visibility = View.VISIBLE
                }
            }

        }

    }

}
