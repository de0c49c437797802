/*
 * Shows the privacy policy in an embedded web view, loading the address that getProperty returns
 * for the key "privacy_policies" and then turning on JavaScript in the view's settings.
 */
package com.ds.memorycleaner

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ds.memorycleaner.databinding.ActivityWebViewBinding
import com.ds.memorycleaner.extensionsfunctions.getProperty

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webview.loadUrl(getProperty("privacy_policies"))
        binding.webview.settings.javaScriptEnabled=true
    }
}
