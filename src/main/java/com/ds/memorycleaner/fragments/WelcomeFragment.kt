/*
 * Shows the welcome page by inflating its layout with the fragment's own layoutInflater and
 * returning the root, with no listeners or state beyond the binding.
 */
package com.ds.memorycleaner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ds.memorycleaner.databinding.FragmentWelcomeBinding

class WelcomeFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentWelcomeBinding.inflate(layoutInflater)

        return binding.root
    }
}
