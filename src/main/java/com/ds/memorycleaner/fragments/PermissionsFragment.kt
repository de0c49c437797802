/*
 * Shows the permissions page. On creation it asks ManagePermissions which permissions are needed
 * and ticks the checkbox if they are already granted. The button then requests that list from the
 * system. The checkbox is kept in the companion so code outside this instance can reach the
 * current page's box.
 */
package com.ds.memorycleaner.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.ds.memorycleaner.databinding.FragmentPermisionsBinding
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.PermissionsResponseModel
import com.ds.memorycleaner.utils.ManagePermissions

class PermissionsFragment : Fragment() {

    private lateinit var binding: FragmentPermisionsBinding
    private lateinit var listPermissions: List<String>

    companion object {
        // Request code passed with requestPermissions, so the matching result can be told apart
        // from other requests.
        const val codePermissions = 153
        var checkboxPermission: CheckBox? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentPermisionsBinding.inflate(layoutInflater)

        checkboxPermission = binding.cbPermission

        ManagePermissions(requireContext()).verify(object : MyCallback<PermissionsResponseModel> {
            override fun success(params: PermissionsResponseModel) {
                listPermissions = params.listPermissionsRequired!!
                checkboxPermission!!.isChecked = params.isGranted
            }

            override fun fail(params: String) {}
        })

        binding.btnAuthorizationOnboard.setOnClickListener {
            // Needs verify to have reached success first, because listPermissions is lateinit, and
            // needs the host context to be an Activity.
            ActivityCompat.requestPermissions(context as Activity, listPermissions.toTypedArray(), codePermissions)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The checkbox goes with its view, unless a newer page has already put its own in place.
        if (checkboxPermission === binding.cbPermission) checkboxPermission = null
    }
}
