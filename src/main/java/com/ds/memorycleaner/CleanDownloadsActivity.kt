/*
 * Lists the files found in the download folder and deletes either all of them or only the chosen
 * positions, after the user confirms in a dialog. Each scan runs ScanDownloadFolder on the IO
 * dispatcher and replaces listFilesDownloadFolder with its result. Back on the main thread, a new
 * adapter is built from that list and listPosicionesToDelete. The floating button picks which
 * delete dialog to show by whether any position is held. Both delete paths first call
 * showAdInterstitial, and ads are loaded only when ControlBillingClient reports the user is not
 * premium.
 */
package com.ds.memorycleaner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ds.memorycleaner.ads.createBannerAd
import com.ds.memorycleaner.adapters.AdapterListItemsOtherClean
import com.ds.memorycleaner.databinding.ActivityCleanOthersBinding
import com.ds.memorycleaner.databinding.DgDeleteAllBinding
import com.ds.memorycleaner.databinding.DgDeleteSelectedBinding
import com.ds.memorycleaner.databinding.DgHelpOtherCleanBinding
import com.ds.memorycleaner.extensionsfunctions.getPropertyInterstitialId
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.filescontrol.ScanDownloadFolder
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

class CleanDownloadsActivity : AppCompatActivity(){

    lateinit var binding: ActivityCleanOthersBinding
    private lateinit var controlBillingClient: ControlBillingClient
    /**
     * Holds an interstitial that is ready to show; it is set to null once the ad is shown or
     * fails, so a non-null value means it can be shown now.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Indices into listFilesDownloadFolder. This is the same list object handed to each adapter,
     * so its entries must stay valid positions in the current file list.
     */
    var listPosicionesToDelete = ArrayList<Int>()
    /**
     * Replaced by the list the scan callback delivers, not refilled, so each adapter keeps the
     * list object it was given.
     */
    var listFilesDownloadFolder = ArrayList<FilesToDeleteModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCleanOthersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        controlBillingClient = ControlBillingClient(this)

        binding.infoActivity.setOnClickListener {
            mDialogInfo(this, getString(R.string.escaneo_download), getString(R.string.what_is_download))
        }

        binding.fab.setOnClickListener {
            showFileDeleteDialog()
        }

        binding.swipeOptionsClean.setOnRefreshListener {

            // The old results and the selection into them are dropped before rescanning so the
            // refresh starts from an empty list.
            if(listFilesDownloadFolder.isNotEmpty()){
                listFilesDownloadFolder.clear()
            }
            listPosicionesToDelete.clear()
            // Notifying the old adapter, which still holds the cleared list object, empties the
            // rows while the new scan runs.
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()

            scanFolderDownload()

        }

        createAds()

        scanFolderDownload()

        showHelpDialogOtherClean()

    }

    private fun showHelpDialogOtherClean() {
        // The key defaults to true, so the help shows on every visit until OK is tapped once and
        // stores false.
        if(HomeActivity.sharedPreferences.getBoolean("SHOW_DOWNLOAD_HELP", true)){

            val bindingHelp = DgHelpOtherCleanBinding.inflate(layoutInflater)
            val dialogHelp = mCreateDialogBinding(this, false)
            dialogHelp.setContentView(bindingHelp.root)

            bindingHelp.btnOk.setOnClickListener {
                HomeActivity.sharedPreferences.edit().putBoolean("SHOW_DOWNLOAD_HELP", false).apply()
                dialogHelp.dismiss()
            }
            dialogHelp.show()
        }
    }

    private fun createAds(){
        // Ads are created only on a success result of false. A fail result leaves the activity
        // with no ads.
        controlBillingClient.isPremium(object : MyCallback<Boolean> {
            override fun success(params: Boolean) {
                if(!params){

                    // Switched to the main dispatcher because the banner is placed into a view of
                    // this layout.
                    lifecycleScope.launch(Dispatchers.Main) {
                        createBannerAd(this@CleanDownloadsActivity, binding.bannerAdsCleanOthers, AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT))
                        loadInterstitial()
                    }

                }
            }
            override fun fail(params: String) {
            }
        })
    }

    fun loadInterstitial() {
        var adRequest = AdRequest.Builder().build()

        // Both load callbacks write mInterstitialAd. After a failed load it stays null, so
        // showAdInterstitial falls back to createAds.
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
                    setContentCallback()
                }
            })
    }

    /**
     * Must be called only after mInterstitialAd has been set, as onAdLoaded does, because of the
     * non-null assertion.
     */
    fun setContentCallback(){
        mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback(){
            // An interstitial can be shown once, so after either outcome it is dropped and the
            // next one is requested.
            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                mInterstitialAd = null
                loadInterstitial()
            }
            override fun onAdShowedFullScreenContent() {
                mInterstitialAd = null
                loadInterstitial()
            }

        }
    }

    private fun scanFolderDownload(){

        lifecycleScope.launch {

            // The progress bar is shown on main before the IO work starts.
            withContext(Dispatchers.Main){
                binding.progressOptionsClean.visibility = View.VISIBLE
            }

            withContext(Dispatchers.IO){

                ScanDownloadFolder().getFiles(object : MyCallback<ArrayList<FilesToDeleteModel>> {
                    override fun success(params: ArrayList<FilesToDeleteModel>) {
                        // The list is replaced only on success. On a fail result the previous list
                        // stays, which after a refresh is the cleared, empty one.
                        listFilesDownloadFolder = params
                    }
                    override fun fail(params: String) {
                    }
                })

            }

            // Runs after the IO block returns and reads whatever listFilesDownloadFolder holds at
            // that point.
            withContext(Dispatchers.Main){

                if(binding.swipeOptionsClean.isRefreshing){
                    binding.swipeOptionsClean.isRefreshing = false
                }

                binding.progressOptionsClean.visibility = View.GONE

                // A new adapter is built on each scan rather than the old one being updated,
                // because the list object has changed.
                binding.recyclerOptionsClean.adapter = AdapterListItemsOtherClean(listFilesDownloadFolder, this@CleanDownloadsActivity, listPosicionesToDelete)
                binding.recyclerOptionsClean.layoutManager = LinearLayoutManager(this@CleanDownloadsActivity, LinearLayoutManager.VERTICAL, false)

            }

        }

    }

    private fun showFileDeleteDialog(){

        // For example, no positions held opens the delete-all dialog, while positions [0, 2] open
        // the selected-files dialog.
        if(listPosicionesToDelete.isEmpty()){
            showDeleteAllFilesDialog()
        }else{
            showDeleteOnlySelectedFilesDialog()
        }

    }

    private fun showDeleteAllFilesDialog(){

        var dialog = mCreateDialogBinding(this, false)
        var dialogAllBinding = DgDeleteAllBinding.inflate(layoutInflater)
        dialog.setContentView(dialogAllBinding.root)
        dialog.show()

        dialogAllBinding.btDeleteAll.setOnClickListener {
            dialog.dismiss()
            showAdInterstitial()
            // Only paths that still exist are deleted.
            for (files in listFilesDownloadFolder){
                val file = File(files.path)
                if(file.exists()){
                    file.delete()
                }
            }

            // The count is the size of the list at this point, so it must be read before the clear
            // below.
            showToast(this, getString(R.string.toast_limpiar) + " " + listFilesDownloadFolder.size + " " + getString(R.string.archivos))

            listFilesDownloadFolder.clear()
            binding.recyclerOptionsClean.adapter?.notifyDataSetChanged()

        }

        dialogAllBinding.btCancelarDeleteAll.setOnClickListener {
            dialog.dismiss()
        }

    }

    private fun showDeleteOnlySelectedFilesDialog(){

        var dialog = mCreateDialogBinding(this, false)
        var dialogSelectedBinding = DgDeleteSelectedBinding.inflate(layoutInflater)
        dialog.setContentView(dialogSelectedBinding.root)
        dialog.show()

        dialogSelectedBinding.btDeleteDgDown.setOnClickListener {

            dialog.dismiss()
            showAdInterstitial()

            // Each position is looked up in the current file list. For example, positions [1, 3]
            // delete the second and fourth entries. This has to happen before either list is
            // cleared.
            for (i in listPosicionesToDelete){

                val file = File(listFilesDownloadFolder[i].path)
                if(file.exists()){
                    file.delete()
                }

            }

            showToast(this, getString(R.string.toast_limpiar) + " " + listPosicionesToDelete.size + " " + getString(R.string.archivos))

            // Both lists are emptied and the folder is scanned again, so the view shows only what
            // remains.
            listPosicionesToDelete.clear()
            listFilesDownloadFolder.clear()
            binding.recyclerOptionsClean.adapter!!.notifyDataSetChanged()
            scanFolderDownload()
        }

        dialogSelectedBinding.btCancelarDeleteDown.setOnClickListener {
            dialog.dismiss()
        }

    }

    private fun showAdInterstitial(){

        // Set on every delete, whether or not an ad is shown.
        HomeActivity.reload = true

        if(mInterstitialAd != null){
            mInterstitialAd?.show(this)
        }else{
            // When no ad is ready, nothing is shown now; createAds only starts loading one for a
            // later delete.
            createAds()
        }

    }


}
