/*
 * Lists APK files found on storage and lets the user delete either all of them or only the
 * selected ones. onCreate starts a scan, sets up ads and may show a one-time help dialog.
 * scanMemoryForApkFiles runs the scan on the IO dispatcher, then builds a new adapter around
 * listFilesApks and positionListSelected on the main thread. Both lists are shared with the delete
 * dialogs, which treat positionListSelected as indexes into listFilesApks. Ads are set up only
 * when ControlBillingClient reports a non-premium user, and a new interstitial is loaded each time
 * one is shown or fails.
 */
package com.ds.memorycleaner

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ds.memorycleaner.ads.createBannerAd
import com.ds.memorycleaner.adapters.AdapterListItemsOtherClean
import com.ds.memorycleaner.databinding.ActivityCleanOthersBinding
import com.ds.memorycleaner.databinding.DgDeleteAllBinding
import com.ds.memorycleaner.databinding.DgDeleteSelectedBinding
import com.ds.memorycleaner.databinding.DgHelpOtherCleanBinding
import com.ds.memorycleaner.extensionsfunctions.getPropertyInterstitialId
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.filescontrol.ScanForApkFiles
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.mCreateDialogBinding
import com.ds.memorycleaner.utils.mDialogInfo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AppCompatActivity

class CleanApksActivity : AppCompatActivity() {
    lateinit var binding: ActivityCleanOthersBinding
    private lateinit var controlBillingClient: ControlBillingClient
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Indexes into listFilesApks; when it is empty, the fab offers to delete every listed file
     * instead.
     */
    val positionListSelected = ArrayList<Int>()
    /**
     * Replaced wholesale by each scan's result, so any adapter built earlier keeps a reference to
     * the previous list.
     */
    var listFilesApks = ArrayList<FilesToDeleteModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCleanOthersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Must be created before createAds runs, because createAds uses it right away to ask
        // whether the user is premium.
        controlBillingClient = ControlBillingClient(this)

        binding.infoActivity.setOnClickListener {
            val title = getString(R.string.escaneo_apks)
            val info = getString(R.string.what_is_apks)

            mDialogInfo(this@CleanApksActivity, title, info)

        }
        binding.fab.setOnClickListener {
            showFileDeleteDialog()
        }

        // Pulling to refresh rescans, and scanMemoryForApkFiles turns the refresh indicator off
        // when it finishes.
        binding.swipeOptionsClean.setOnRefreshListener {
            // Empties the list the current adapter holds, and the selection into it, before the
            // rescan replaces it.
            if (listFilesApks.isNotEmpty()) listFilesApks.clear()
            positionListSelected.clear()
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()
            scanMemoryForApkFiles()
        }

        scanMemoryForApkFiles()
        createAds()
        showHelpDialogOtherClean()
    }

    private fun createAds() {
        // Premium users get no banner and no interstitial, and a failed check is ignored, so no
        // ads are created in that case either.
        controlBillingClient.isPremium(object :
            MyCallback<Boolean> {
            override fun success(params: Boolean) {
                if (!params) {
                    // The billing callback may arrive off the main thread, so the ad views are
                    // created on Dispatchers.Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        createBannerAd(
                            this@CleanApksActivity, binding.bannerAdsCleanOthers, AdSize(
                                AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT
                            )
                        )
                        loadInterstitial()
                    }
                }
            }

            override fun fail(params: String) {}
        })
    }

    private fun showHelpDialogOtherClean() {

        // The help dialog keeps appearing on every visit until its OK button stores false under
        // this key.
        if (HomeActivity.sharedPreferences.getBoolean("SHOW_DOWNLOAD_HELP", true)) {
            val dgHelp = mCreateDialogBinding(this, false)
            val dgHelpBinding = DgHelpOtherCleanBinding.inflate(layoutInflater)

            dgHelp.setContentView(dgHelpBinding.root)
            dgHelp.show()

            dgHelpBinding.btnOk.setOnClickListener {
                HomeActivity.sharedPreferences.edit().putBoolean("SHOW_DOWNLOAD_HELP", false).apply()
                dgHelp.dismiss()
            }
        }

    }

    fun loadInterstitial() {
        val adRequest= AdRequest.Builder().build()
        // Only one interstitial is kept at a time; a load failure leaves mInterstitialAd null, so
        // showAdInterstitial falls back to createAds.
        InterstitialAd.load(this,getPropertyInterstitialId(), adRequest,object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
                // The callback is attached only after a successful load, which keeps the !! in
                // setContentCallback from meeting a null ad.
                mInterstitialAd?.let { setContentCallback() }
            }
        })
    }

    fun setContentCallback() {
        // A shown interstitial cannot be shown again, so after it is shown, or fails to show, it
        // is dropped and a fresh one is requested for the next delete.
        mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdShowedFullScreenContent() {
                mInterstitialAd = null
                loadInterstitial()
            }
        }
    }

    private fun scanMemoryForApkFiles() {
        lifecycleScope.launch {

            withContext(Dispatchers.Main) {
                // The spinner stays visible until the Main block after the scan hides it.
                binding.progressOptionsClean.visibility = View.VISIBLE
            }
            withContext(Dispatchers.IO) {
                ScanForApkFiles().getFiles(object :
                    MyCallback<ArrayList<FilesToDeleteModel>> {
                    override fun success(params: ArrayList<FilesToDeleteModel>) {
                        // This assignment replaces the list reference. The adapter below uses
                        // whatever listFilesApks holds once the IO block has returned.
                        listFilesApks = params
                    }

                    override fun fail(params: String) {
                    }

                })
            }

            withContext(Dispatchers.Main) {
                if (binding.swipeOptionsClean.isRefreshing) {
                    binding.swipeOptionsClean.isRefreshing = false
                }
                binding.progressOptionsClean.visibility = View.GONE
                // A new adapter is built on every scan and given this activity's selection list,
                // so the delete dialogs see the same selected positions.
                binding.recyclerOptionsClean.adapter = AdapterListItemsOtherClean(
                    listFilesApks,
                    this@CleanApksActivity,
                    positionListSelected
                )
                binding.recyclerOptionsClean.layoutManager =
                    LinearLayoutManager(this@CleanApksActivity, RecyclerView.VERTICAL, false)
            }
        }

    }

    private fun showFileDeleteDialog() {
        // The choice rests only on whether any positions are selected. For example, with positions
        // 0 and 2 selected, only those two files are offered for deletion.
        if (positionListSelected.isEmpty()) {
            showDeleteAllFilesDialog()
        } else {
            showDeleteOnlySelectedFilesDialog()
        }
    }

    private fun showDeleteAllFilesDialog() {

        val dgDeleteAll = mCreateDialogBinding(this, false)
        val dgDeleteAllBinding = DgDeleteAllBinding.inflate(layoutInflater)

        dgDeleteAll.setContentView(dgDeleteAllBinding.root)
        dgDeleteAll.show()

        dgDeleteAllBinding.btDeleteAll.setOnClickListener {
            dgDeleteAll.dismiss()
            showAdInterstitial()
            // Paths that no longer exist are skipped, and the result of delete is not checked.
            listFilesApks.forEach {
                val file = File(it.path)
                if (file.exists()) {
                    file.delete()
                }
            }
            // The count comes from listFilesApks before it is cleared, so it reports how many
            // entries were listed rather than how many deletions succeeded.
            showToast(
                this@CleanApksActivity,
                getString(R.string.toast_limpiar) + " " + listFilesApks.size + " " + getString(R.string.archivos)
            )
            // This path clears the list without rescanning, so the screen stays empty until a
            // refresh.
            listFilesApks.clear()
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()
        }
        dgDeleteAllBinding.btCancelarDeleteAll.setOnClickListener {
            dgDeleteAll.dismiss()
        }
    }

    private fun showDeleteOnlySelectedFilesDialog() {

        val dgDeleteSelected = mCreateDialogBinding(this, false)
        val dgDeleteSelectedBinding = DgDeleteSelectedBinding.inflate(layoutInflater)
        dgDeleteSelected.setContentView(dgDeleteSelectedBinding.root)
        dgDeleteSelected.show()

        dgDeleteSelectedBinding.btDeleteDgDown.setOnClickListener {
            dgDeleteSelected.dismiss()
            showAdInterstitial()
            // The files have to be deleted while listFilesApks still holds the entries these
            // positions point to; clearing the list first would leave the indexes pointing at
            // nothing.
            positionListSelected.forEach {
                val file = File(listFilesApks[it].path)
                if (file.exists()) {
                    file.delete()
                }
            }
            showToast(
                this,
                getString(R.string.toast_limpiar) + " " + positionListSelected.size + " " + getString(
                    R.string.archivos
                )
            )
            // The selection is cleared before the rescan so that old positions are not applied to
            // the new list.
            positionListSelected.clear()
            listFilesApks.clear()
            binding.recyclerOptionsClean.adapter!!.notifyDataSetChanged()

            scanMemoryForApkFiles()
        }
        dgDeleteSelectedBinding.btCancelarDeleteDown.setOnClickListener {
            dgDeleteSelected.dismiss()
        }
    }

    private fun showAdInterstitial() {
        // Set before any ad is shown, on both delete paths.
        HomeActivity.reload = true
        // If no interstitial is loaded, the let block yields null, so the elvis branch calls
        // createAds to try to load ads for a later delete.
        mInterstitialAd.let {
            mInterstitialAd?.show(this)
        } ?: let {
            createAds()
        }
    }
}
