/*
 * Lists the files a big-file scan finds and lets the user delete either all of them or only those
 * whose positions sit in a shared selection list. Users the billing client does not report as
 * premium also see a banner and interstitial ads. Each scan runs the scanner on the IO dispatcher
 * inside lifecycleScope, then binds a new adapter over bigFilesList and positionsToDelete on the
 * main thread. The floating button picks the delete dialog by whether that selection is empty, and
 * both delete paths try to show an interstitial first. Each loaded interstitial is shown at most
 * once; after it shows or fails to show, the reference is dropped and another load starts.
 */
package com.ds.memorycleaner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ds.memorycleaner.adapters.AdapterListItemsOtherClean
import com.ds.memorycleaner.ads.createBannerAd
import com.ds.memorycleaner.databinding.ActivityCleanOthersBinding
import com.ds.memorycleaner.databinding.DgDeleteAllBinding
import com.ds.memorycleaner.databinding.DgDeleteSelectedBinding
import com.ds.memorycleaner.extensionsfunctions.getPropertyInterstitialId
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.filescontrol.ScanForBigFiles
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CleanBigFilesActivity : AppCompatActivity() {
    lateinit var binding: ActivityCleanOthersBinding
    var mInterstitialAd: InterstitialAd? = null
    private lateinit var controlBillingClient: ControlBillingClient
    /**
     * Positions into bigFilesList. The same instance is passed to every adapter this activity
     * creates, so the adapter and the delete dialogs work on one shared list.
     */
    private val positionsToDelete = ArrayList<Int>()
    /**
     * Replaced as a whole when a scan succeeds, and cleared in place after deletions or a refresh.
     */
    private var bigFilesList = ArrayList<FilesToDeleteModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCleanOthersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        controlBillingClient = ControlBillingClient(this)

        binding.infoActivity.setOnClickListener {
            // The message appends the threshold stored under "MINIMUM_BIG_FILE", and shows 100 MB
            // when that key has never been written.
            mDialogInfo(
                this,
                getString(R.string.escaneo_bigfiles),
                getString(R.string.what_is_big_files) + " \n\n " + getString(R.string.valor_configurado) + " " + HomeActivity.sharedPreferences.getInt(
                    "MINIMUM_BIG_FILE",
                    100
                ) + " MB"
            )
        }

        binding.fab.setOnClickListener {
            showFileDeleteDialog()
        }

        binding.swipeOptionsClean.setOnRefreshListener {
            binding.progressOptionsClean.visibility = View.VISIBLE
            // Clearing mutates the list the current adapter still holds, so the adapter is told and
            // the selection into it dropped. The rescan then rebinds a fresh adapter.
            if (bigFilesList.isNotEmpty()) bigFilesList.clear()
            positionsToDelete.clear()
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()
            scanMemoryForBigFiles()
        }

        createAds()
        scanMemoryForBigFiles()
    }

    private fun createAds() {
        // Only a successful check returning false leads to ads, and the fail branch does nothing,
        // so no ads appear when the check fails. The work is launched on Dispatchers.Main so the
        // banner view is touched on the UI thread.
        controlBillingClient.isPremium(object : MyCallback<Boolean> {
            override fun success(params: Boolean) {
                if (!params) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        createBannerAd(
                            this@CleanBigFilesActivity,
                            binding.bannerAdsCleanOthers,
                            AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT)
                        )
                        loadInterstitial()
                    }
                }
            }

            override fun fail(params: String) {

            }
        })
    }

    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getPropertyInterstitialId(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached right after the ad is stored, which is what keeps
                    // the !! in setContentCallback from failing.
                    setContentCallback()
                }
            })
    }

    fun setContentCallback() {
        // Both outcomes drop the used ad and start a fresh load, so showAdInterstitial never shows
        // the same InterstitialAd twice.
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

    private fun scanMemoryForBigFiles() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.progressOptionsClean.visibility = View.VISIBLE
            }
            // bigFilesList is replaced only if success is called. On fail it keeps what it held
            // before, which is empty on first load, after a refresh and after a selected delete.
            withContext(Dispatchers.IO) {
                ScanForBigFiles().getFiles(object : MyCallback<ArrayList<FilesToDeleteModel>> {
                    override fun success(params: ArrayList<FilesToDeleteModel>) {
                        bigFilesList = params
                    }

                    override fun fail(params: String) {

                    }
                })
            }

            // Runs after the IO block returns and binds whatever bigFilesList holds at that point.
            withContext(Dispatchers.Main) {

                binding.apply {
                    // Stops the pull-to-refresh spinner when the scan came from a swipe. On first
                    // load and after a selected delete, the spinner is not refreshing, so nothing
                    // changes.
                    if (swipeOptionsClean.isRefreshing) swipeOptionsClean.isRefreshing = false

                    progressOptionsClean.visibility = View.GONE

                    recyclerOptionsClean.layoutManager =
                        LinearLayoutManager(
                            this@CleanBigFilesActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // A new adapter is built on every scan, over the current bigFilesList
                    // reference and the same positionsToDelete list.
                    recyclerOptionsClean.adapter = AdapterListItemsOtherClean(
                        bigFilesList,
                        this@CleanBigFilesActivity,
                        positionsToDelete
                    )
                }
            }


        }


    }

    private fun showFileDeleteDialog() {
        // An empty selection makes the button act on the whole list, and any selected position
        // switches it to the selected-only dialog.
        if (positionsToDelete.isEmpty()) {
            showDeleteAllFilesDialog()
        } else {
            showDeleteOnlySelectedFilesDialog()
        }
    }

    private fun showDeleteAllFilesDialog() {
        val bindingDialog = DgDeleteAllBinding.inflate(layoutInflater)
        val dialog = mCreateDialogBinding(this, false)
        dialog.setContentView(bindingDialog.root)
        dialog.show()

        bindingDialog.btDeleteAll.setOnClickListener {
            dialog.dismiss()
            showAdInterstitial()

            // Files are deleted by path, entries whose file is already gone are skipped, and the
            // result of delete is not checked.
            for (file in bigFilesList) {
                val fileScanned = File(file.path)
                if (fileScanned.exists()) fileScanned.delete()
            }

            // The size is captured before the list is cleared. Five listed entries report 5,
            // counting entries rather than files actually removed.
            val deletedCount = bigFilesList.size
            // No rescan follows here, so the list stays empty until the user swipes to refresh.
            bigFilesList.clear()
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()

            showToast(
                this,
                getString(R.string.toast_limpiar) + " " + deletedCount + " " + getString(R.string.archivos)
            )


        }

        bindingDialog.btCancelarDeleteAll.setOnClickListener {
            dialog.dismiss()

        }

    }

    private fun showDeleteOnlySelectedFilesDialog() {
        val dialogBinding = DgDeleteSelectedBinding.inflate(layoutInflater)
        val dialog = mCreateDialogBinding(this, false)
        dialog.setContentView(dialogBinding.root)
        dialog.show()


        dialogBinding.btDeleteDgDown.setOnClickListener {
            dialog.dismiss()
            HomeActivity.reload = true
            showAdInterstitial()

            // Each stored position indexes bigFilesList, so this loop has to run before
            // bigFilesList is cleared below.
            for (i in positionsToDelete) {
                val file = File(bigFilesList[i].path)
                if (file.exists()) file.delete()
            }

            // The count comes from positionsToDelete before it is cleared, so three selected
            // positions report 3.
            showToast(
                this,
                getString(R.string.toast_limpiar) + " " + positionsToDelete.size + " " + getString(
                    R.string.archivos
                )
            )

            // Both lists are emptied and the adapter notified before the rescan. The old adapter
            // then shows nothing while the scan runs, and no stale position carries over into the
            // new adapter.
            positionsToDelete.clear()
            bigFilesList.clear()

            binding.recyclerOptionsClean.adapter!!.notifyDataSetChanged()

            scanMemoryForBigFiles()
        }

        dialogBinding.btCancelarDeleteDown.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showAdInterstitial() {
        HomeActivity.reload = true
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            // When no ad is loaded, createAds reruns the premium check, and no ad is shown for
            // this delete. For non-premium users that check builds the banner again and starts a
            // new interstitial load.
            createAds()
        }
    }
}
