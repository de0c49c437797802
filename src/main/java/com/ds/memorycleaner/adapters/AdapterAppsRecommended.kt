/*
 * Shows a list of recommended apps as cards and opens the chosen app's page when a card is tapped.
 * onCreateViewHolder inflates a card binding, and onBindViewHolder hands the item at that position
 * to ViewHolder.bindItems, which fills name, description and icon and attaches the click handler.
 * The handler uses the adapter's context to start a view intent whose target depends on the item's
 * market value.
 */
package com.ds.memorycleaner.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ds.memorycleaner.databinding.CardAppsRecommendedBinding
import com.ds.memorycleaner.model.RecommendedAppsModel

import java.util.ArrayList

/**
 * mItems is read by position on every bind and its size is the item count, so the RecyclerView
 * must be notified after the list changes.
 */
class AdapterAppsRecommended(private var mItems: ArrayList<RecommendedAppsModel>,
                             var context: Context) : RecyclerView.Adapter<AdapterAppsRecommended.ViewHolder>() {

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingCard = CardAppsRecommendedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bindingCard)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        holder.bindItems(item)
    }


    inner class ViewHolder(private val binding: CardAppsRecommendedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: RecommendedAppsModel) {
            binding.nameAppRecommended.text = item.name
            binding.descriptionAppRcmm.text = item.description
            // The icon loads through Glide with the adapter's context, not the row view's context.
            Glide.with(context).load(item.icon).into(binding.logoApp)
            itemView.setOnClickListener {
                // Only the exact string "PlayStore" takes the store branch, where url holds a
                // package id that is appended to a store details address. Any other market value
                // treats url as a complete address to open.
                when(item.market) {
                    "PlayStore" -> {
                        try {
                            context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse("market://details?id=" + item.url))
                            )
                        }catch (e: Exception){
                            // No market app available, open the store page in the browser
                            context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + item.url))
                            )
                        }
                    }
                    else -> context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(item.url)))
                }
            }
        }
    }

}
