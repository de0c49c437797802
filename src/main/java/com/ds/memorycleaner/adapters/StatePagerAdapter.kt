/*
 * Supplies the onboarding pages to a ViewPager2. The page count is the size of a fixed list of
 * fragment constructors, and createFragment calls the constructor at the requested position. The
 * pages therefore run welcome, permissions, info settings, then the pro version page.
 */
package com.ds.memorycleaner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ds.memorycleaner.fragments.InfoSettingsFragment
import com.ds.memorycleaner.fragments.PermissionsFragment
import com.ds.memorycleaner.fragments.VersionProFragment
import com.ds.memorycleaner.fragments.WelcomeFragment

import java.util.ArrayList

class StatePagerAdapter(fragmentManager: FragmentManager,
                        lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * List order is page order. Each entry builds a new fragment whenever the pager asks for one.
     */
    private val listOnboardingScreen: ArrayList<() -> Fragment> = arrayListOf(
            ::WelcomeFragment,
            ::PermissionsFragment,
            ::InfoSettingsFragment,
            ::VersionProFragment
    )

    override fun getItemCount(): Int = listOnboardingScreen.size

    override fun createFragment(position: Int): Fragment {

        // The pager only asks for positions from 0 up to getItemCount() minus one, so this index
        // stays inside the list.
        return listOnboardingScreen[position]()
    }

}
