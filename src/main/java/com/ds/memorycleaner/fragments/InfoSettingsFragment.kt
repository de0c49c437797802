/*
 * Shows the info settings page: it inflates its layout with the fragment's own layoutInflater
 * rather than the inflater passed in, and returns the root unattached.
 */
package com.ds.memorycleaner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ds.memorycleaner.databinding.FragmentInfoSettingsBinding

class InfoSettingsFragment : Fragment() {

    private lateinit var binding: FragmentInfoSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentInfoSettingsBinding.inflate(layoutInflater)

        return binding.root
    }
}
