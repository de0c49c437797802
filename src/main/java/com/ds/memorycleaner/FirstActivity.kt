/*
 * Splash screen that starts billing setup and stores the shared preferences and a version-check
 * flag on HomeActivity. After a pause it opens onboarding on first run and HomeActivity otherwise.
 */
package com.ds.memorycleaner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ds.memorycleaner.databinding.ActivityFirstBinding
import com.ds.memorycleaner.extensionsfunctions.isProduction
import com.ds.memorycleaner.utils.MyFLags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFirstBinding
    private var contador = 1800L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Constructed only so that the shared billing client is built and connected early.
        ControlBillingClient(this)
        HomeActivity.sharedPreferences =
            getSharedPreferences("VALUES_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        HomeActivity.verificarVersion = true

        // In production the pause lasts 1800 ms; otherwise it is skipped.
        if (!isProduction()) contador = 0


        lifecycleScope.launch {
            delay(contador)
            // SHOW_FIRST_OPEN defaults to true, so a fresh install goes to onboarding.
            if (HomeActivity.sharedPreferences.getBoolean("SHOW_FIRST_OPEN", true)) {
               startActivity(Intent(this@FirstActivity,OnBoardingActivity::class.java).setFlags(MyFLags.allFlags()))
            } else {
                startActivity(Intent(this@FirstActivity,HomeActivity::class.java).setFlags(MyFLags.allFlags()))
            }
        }
    }
}
