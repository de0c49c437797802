/*
 * Runs the first-launch onboarding pager. It connects a ViewPager2 to a tab strip and switches one
 * floating button between advancing a page and finishing, depending on the selected page.
 * Finishing clears the first-open flag in HomeActivity's shared preferences before starting
 * HomeActivity. Permission results from PermissionsFragment's request either go straight home or
 * tick that fragment's checkbox, depending on solicitaPermisosFragmentFinal.
 */
package com.ds.memorycleaner

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ds.memorycleaner.adapters.StatePagerAdapter
import com.ds.memorycleaner.databinding.ActivityOnBoardingBinding
import com.ds.memorycleaner.extensionsfunctions.mLogError
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.fragments.PermissionsFragment
import com.ds.memorycleaner.utils.MyFLags
import com.google.android.material.tabs.TabLayoutMediator

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    private var solicitaPermisosFragmentFinal = false
    private var totalPages: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViewPager()


    }

    private fun initViewPager() {

        binding.vpOnboard.adapter = StatePagerAdapter(supportFragmentManager, lifecycle)
        // Each tab gets empty text, so the tab strip shows only one blank tab per page.
        TabLayoutMediator(binding.tlOnboard, binding.vpOnboard) { tab, _ -> tab.text = "" }.attach()

        // Read once after the adapter is set and used to spot the last page. With 3 pages, only
        // position 2 counts as last.
        totalPages= binding.vpOnboard.adapter!!.itemCount
        binding.vpOnboard.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {

                if (position==totalPages -1){
                    binding.btnNextTab.text= getString(R.string.letstart)
                    binding.btnNextTab.icon = ContextCompat.getDrawable(this@OnBoardingActivity,R.drawable.clean_svgrepo)
                    // The click listener is replaced on every page selection, so the button's
                    // action always matches the page now shown.
                    binding.btnNextTab.setOnClickListener { sendHomeActivity() }
                }
                else{
                    binding.btnNextTab.icon = ContextCompat.getDrawable(this@OnBoardingActivity,R.drawable.right_arrow_svgrepo)
                    binding.btnNextTab.text= getString(R.string.next)
                    // Only pages before the last use this listener, so currentItem + 1 never
                    // passes the last index.
                    binding.btnNextTab.setOnClickListener { moveToNextPage() }
                }

                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // The button shrinks while a swipe or animated move is running and extends again
                // once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE)
                binding.btnNextTab.extend()
                else
                   binding.btnNextTab.shrink()

                super.onPageScrollStateChanged(state)
            }

        })


    }

    private fun moveToNextPage() {

        binding.vpOnboard.setCurrentItem(binding.vpOnboard.currentItem+1,true)


    }




            override fun onRequestPermissionsResult(
                requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray
            ) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                // Only the onboarding permission request is handled, and only the first grant
                // result is read. An interrupted request delivers none and counts as denied.
                if (requestCode == PermissionsFragment.codePermissions) {
                    if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                        if (solicitaPermisosFragmentFinal) {
                            sendHomeActivity()
                        } else {
                            // With no checkbox reference held, nothing is ticked, but the success
                            // toast still appears.
                            PermissionsFragment.checkboxPermission?.isChecked = true
                        }
                        showToast(this, getString(R.string.ok_permisos))
                    } else
                        showToast(this, getString(R.string.no_permisos))
                }
            }
    private fun sendHomeActivity() {
       // The preference is written before HomeActivity starts.
       changedValueSharedPreferences()
        startActivity(Intent(this, HomeActivity::class.java).setFlags(MyFLags.allFlags()))
    }

    private fun changedValueSharedPreferences(){
        try {
            // apply() saves the change asynchronously. Any exception here is logged and swallowed,
            // so navigation still goes ahead.
            HomeActivity.sharedPreferences.edit().putBoolean("SHOW_FIRST_OPEN", false).apply()
        }catch (e:Exception){
            mLogError(this,e)
        }
    }

}
