/*
 * Shows the pro version offer: the info button opens a dialog with two dash-led lines built from
 * string resources, and the purchase button starts the billing flow.
 */
package com.ds.memorycleaner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ds.memorycleaner.ControlBillingClient
import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.R
import com.ds.memorycleaner.databinding.FragmentVersionproBinding
import com.ds.memorycleaner.utils.mDialogInfo

class VersionProFragment : Fragment() {

    private lateinit var binding: FragmentVersionproBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentVersionproBinding.inflate(layoutInflater)

        binding.infoVersionproFr.setOnClickListener {
            mDialogInfo(getString(R.string.importante), "- " + getString(R.string.free_days_pro) + ". \n- " + getString(R.string.cancel_any_moment))
        }

        binding.btnPurchasedVersionproFr.setOnClickListener {
            ControlBillingClient(requireContext()).startPurchaseFlow()
            // The flag is written as soon as the flow starts, whatever the purchase outcome; apply
            // saves it in the background.
            HomeActivity.sharedPreferences.edit().putBoolean("SHOW_FIRST_OPEN", false).apply()
        }

        return binding.root
    }
}
