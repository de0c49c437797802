/*
 * Shows a bottom sheet dialog that lists the files passed to its constructor. onCreateView binds
 * the bottom_sheet layout and keeps the binding. It then calls setDataToRecycler, which gives the
 * list a vertical LinearLayoutManager and attaches an AdapterFilesToDelete over that list. The
 * binding must be assigned before setDataToRecycler runs, because that method dereferences it with
 * !!.
 */
package com.ds.memorycleaner.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ds.memorycleaner.R
import com.ds.memorycleaner.adapters.AdapterFilesToDelete
import com.ds.memorycleaner.databinding.BottomSheetBinding
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheetListFilesHome(val data : ArrayList<FilesToDeleteModel>) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView assigns it; every later use dereferences it with !!.
     */
    private var binding : BottomSheetBinding ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet,
                container
            )
        )
        setDataToRecycler()
        return binding!!.root
    }

    private fun setDataToRecycler() {
        val recyclerView = binding!!.recyclerBottomsheet
        recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        // The job belongs to the fragment's lifecycleScope and is cancelled when the fragment is
        // destroyed. It runs on the main thread, which alone may touch the view.
        lifecycleScope.launch(Dispatchers.Main){
            // The adapter gets the same list object the constructor received, so it shows whatever
            // that list holds.
            recyclerView.adapter = AdapterFilesToDelete(data,requireContext())
        }
    }

}
