/*
 * Runs the home screen of a storage cleaner. It scans storage for removable items, shows their
 * count, the empty-folder count and their total size next to a memory gauge, and deletes all of
 * them when the extended clean button is tapped. scanMemory is the central path: it hides the
 * counters on Main, scans on the IO dispatcher, then fills the views on Main, and deleteItemsList
 * removes files on IO before calling scanMemory again. The deleting flag and listFilesToDelete are
 * the state shared by the clean button, pull-to-refresh, the list viewer and the scan. Non-premium
 * users get banner and interstitial ads, and the first completed scan triggers notification setup,
 * a version check and a review request.
 */
package com.ds.memorycleaner

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ds.memorycleaner.ads.createBannerAd
import com.ds.memorycleaner.bottomsheets.BottomSheetListFilesHome
import com.ds.memorycleaner.databinding.ActivityHomeBinding
import com.ds.memorycleaner.databinding.ActualizarBinding
import com.ds.memorycleaner.databinding.AlertPurchasedProBinding
import com.ds.memorycleaner.databinding.DgMonitorBinding
import com.ds.memorycleaner.databinding.DgPermissionAccessAllFilesBinding
import com.ds.memorycleaner.databinding.DgPermissionNotificationBinding
import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.extensionsfunctions.getProperty
import com.ds.memorycleaner.extensionsfunctions.getPropertyInterstitialId
import com.ds.memorycleaner.extensionsfunctions.isProduction
import com.ds.memorycleaner.extensionsfunctions.mGetPackageInfo
import com.ds.memorycleaner.extensionsfunctions.mLog
import com.ds.memorycleaner.extensionsfunctions.mLogError
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.filescontrol.ScanMemory
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.AllocateMemoryResponseModel
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.model.PermissionsResponseModel
import com.ds.memorycleaner.utils.AllocateMemory
import com.ds.memorycleaner.utils.ManagePermissions
import com.ds.memorycleaner.utils.MyFormatNumber
import com.ds.memorycleaner.utils.getWeightFile
import com.ds.memorycleaner.utils.mCreateDialogBinding
import com.ds.memorycleaner.utils.mCreateSnackBar
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HomeActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, and every view access goes through it, so no method here may run
     * before onCreate assigns it.
     */
    lateinit var binding: ActivityHomeBinding
    /**
     * Queried asynchronously through isPremium to decide on ads and on access to the file list;
     * the purchase dialog calls its startPurchaseFlow.
     */
    lateinit var controlBillingClient: ControlBillingClient

    /**
     * Static state that outlives any single HomeActivity: monitor is read in onCreate, reload is
     * read and cleared in onRestart, and verificarVersion is cleared after a version response is
     * parsed.
     */
    companion object{
        var verificarVersion = false
        var reload = false
        var monitor = false
        /**
         * Not assigned in this class, yet showInfoButtonSettings and weeklyNotificationSettings
         * read it, so it must be assigned before onCreate reaches them or an
         * UninitializedPropertyAccessException is thrown.
         */
        lateinit var sharedPreferences: SharedPreferences
    }

    /**
     * True from a clean tap until the deletion coroutine finishes; a second tap only shows a
     * snackbar, and pull-to-refresh skips its own scan.
     */
    private var deleting = false

    /**
     * Holds at most one loaded interstitial; null means none is ready, and a clean tap then starts
     * a load instead of showing one.
     */
    var mInterstitialAd : InterstitialAd? = null
    /**
     * Set only when requestReviewFlow succeeds in firstOpenActivity; until then rateApp does
     * nothing.
     */
    private var reviewInfo: ReviewInfo? = null
    private var reviewManager: ReviewManager? = null

    /**
     * Result of the latest scan, replaced by each scan and read by the counters, the bottom sheet
     * and deleteItemsList.
     */
    var listFilesToDelete = ArrayList<FilesToDeleteModel>()
    private var showToastDeletingFolders = true

    /**
     * Cleared by firstOpenActivity, so its one-time setup runs after the first completed scan of
     * this instance only.
     */
    var firstOpen = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        controlBillingClient = ControlBillingClient(this)
        reviewManager = ReviewManagerFactory.create(this)

        // The static monitor flag is not cleared here, so the dialog appears on every creation
        // while it stays true.
        if(monitor){
            crearDialogMonitor()
        }

        // The scan is asynchronous, so the listeners below are attached before its result arrives;
        // an early clean tap is ignored because the scan keeps the button shrunk until it
        // finishes.
        createAds()
        scanMemory()
        setOnClickMoreCleaningOptions()
        setOnClickPrincipalButtons()
        showInfoButtonSettings()
        getTokenFCM()
    }

//    ADS
    private fun setContentCallback() {
        // Whether the ad shows or fails to show, the reference is dropped and a new load starts,
        // so each InterstitialAd is shown at most once. This is called only from onAdLoaded right
        // after mInterstitialAd is set, which is why the !! holds.
        mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError : AdError ) {
                mInterstitialAd = null
                loadInterstitial()
            }

            override fun onAdShowedFullScreenContent() {
                mInterstitialAd = null
                loadInterstitial()
            }
        }
    }

    private fun crearDialogMonitor() {
        val bindingMonitor = DgMonitorBinding.inflate(layoutInflater)
        val mDialog = mCreateDialogBinding(this, false)
        mDialog.setContentView(bindingMonitor.root)
        mDialog.show()

        bindingMonitor.btEntendidoMonitor.setOnClickListener{
            mDialog.dismiss()
        }
    }

    private fun createAds(){
        // The premium check is asynchronous and fail does nothing, so if it errors no ads load and
        // the banner is never hidden.
        controlBillingClient.isPremium(object : MyCallback<Boolean>{
            override fun success(params: Boolean) {
                if (!params){
                    // The ads SDK is initialized only for non-premium users; the banner, the
                    // button animation and the first interstitial load run on the Main dispatcher
                    // because they touch views.
                    MobileAds.initialize(this@HomeActivity) {}
                    lifecycleScope.launch(Dispatchers.Main) {
                        createBannerAd(this@HomeActivity, binding.bannerAdsHome, AdSize.MEDIUM_RECTANGLE)
                        nonPremiumUserAnimation()
                        loadInterstitial()
                    }
                }else binding.bannerAdsHome.visibility = View.GONE
            }

            override fun fail(params: String) {}
        })
    }

    fun nonPremiumUserAnimation(){
        val animationBtnSeeElements = AnimationUtils.loadAnimation(this, R.anim.fade_see_files_btn)
        binding.btnSeeElementsToDelete.startAnimation(animationBtnSeeElements)
    }

    /**
     * Each call issues a fresh request; on failure mInterstitialAd stays null, so the next clean
     * tap retries the load.
     */
    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            getPropertyInterstitialId(),
            adRequest,
            object : InterstitialAdLoadCallback(){
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    setContentCallback()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }


//    FIN ADS
    override fun onRestart() {
        super.onRestart()
        // The rescan happens once per time the flag is set, because the flag is cleared right
        // after the launch; scanMemory starts its own coroutine, so the outer launch only defers
        // the call.
        if (reload){
            lifecycleScope.launch {
                scanMemory()
            }
            reload = false
        }
    }

    private fun getTokenFCM(){
        if (isProduction()){
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                // The token is logged only in production builds and only when the task succeeds.
                if (it.isSuccessful) mLog(this, "Token FCM -> ${it.result.toString()}")
            }
        }
    }

    private fun showInfoButtonSettings(){
        // The hint shows on every launch until its OK button is tapped once, which stores true
        // under the key.
        if (!sharedPreferences.getBoolean("SHOW_HOME_HELP_BTN_SETTINGS", false)){
            binding.infoButtonSettings.infoButtonSettingsLayout.visibility = View.VISIBLE

            binding.infoButtonSettings.btnOkInfoSettings.setOnClickListener {
                binding.infoButtonSettings.infoButtonSettingsLayout.visibility = View.GONE
                sharedPreferences.edit().putBoolean("SHOW_HOME_HELP_BTN_SETTINGS", true).apply()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.preferences) startActivity(Intent(this, SettingsActivity::class.java))
        return super.onOptionsItemSelected(item)

    }

    private fun setOnClickPrincipalButtons(){
        binding.btnToClean.setOnClickListener {
            // Taps count only while the button is extended; scanMemory and deleteItemsList shrink
            // it and only a finished scan extends it again.
            if (binding.btnToClean.isExtended){
                if (!deleting){
                        // The review prompt and the interstitial come first, then deleting is set
                        // before deleteItemsList starts, so any tap during deletion falls to the
                        // snackbar branch.
                        rateApp()
                    if (mInterstitialAd != null){
                        mInterstitialAd?.show(this)
                    } else {
                        loadInterstitial()
                    }
                    deleting = true
                    deleteItemsList()
                }
                else showMessageWithSnackBar(getString(R.string.deleting))
            }
        }

        binding.layoutInnecesarios.setOnClickListener {
            showMessageWithSnackBar(getString(R.string.files_innecesaries))
        }

        binding.layoutFolderEmpty.setOnClickListener {
            showMessageWithSnackBar(getString(R.string.folders_innecesaries))
        }

        binding.swipeHome.setOnRefreshListener {
            // While a deletion runs, the scan that follows it answers the pull.
            if (!deleting) scanMemory()
        }

        binding.btnSeeElementsToDelete.setOnClickListener {
            // Only premium users can open the list; others get the purchase dialog, and a failed
            // check does nothing.
            controlBillingClient.isPremium(object : MyCallback<Boolean>{
                override fun success(params: Boolean) {
                    if (params){
                        viewFileList()
                    } else {
                        showDialogToPurchase()
                    }
                }

                override fun fail(params: String) {}
            })

        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; the result only produces a toast.
     */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){isGranted: Boolean ->
        if (isGranted) showToast(this, "Permisos Actualizados")
        else showToast(this, "Puedes cambiar esta selección desde los ajustes")
    }

    private fun weeklyNotificationSettings(){
        // The explanation dialog appears only when permission is missing and a permission list was
        // returned; after it is dismissed, the first entry of that list is requested through the
        // launcher.
        ManagePermissions(this).requestNotificationPermissions(object: MyCallback<PermissionsResponseModel>{
            override fun success(params: PermissionsResponseModel) {
                if (!params.isGranted && params.listPermissionsRequired != null){
                    val bindingNotification = DgPermissionNotificationBinding.inflate(layoutInflater)
                    val dialog = mCreateDialogBinding(this@HomeActivity, false)
                    dialog.setContentView(bindingNotification.root)
                    dialog.show()

                    bindingNotification.btnOkNotitifcationDg.setOnClickListener {
                        dialog.dismiss()
                        lifecycleScope.launch (Dispatchers.Main) {
                            requestPermissionLauncher.launch(params.listPermissionsRequired[0])
                        }
                    }
                }
            }

            override fun fail(params: String) {}
        })


        // The preference defaults to true, so users are subscribed unless they opted out; the
        // topic name appends the language resource, for example "es" gives "all_es".
        if (sharedPreferences.getBoolean("WEEK_NOTIFICATION",true)){
            FirebaseMessaging.getInstance().subscribeToTopic("all_${getString(R.string.idioma)}")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all_${getString(R.string.idioma)}")
        }
    }

    private fun setOnClickMoreCleaningOptions(){

        binding.lyCleanDownloads.setOnClickListener {
            startActivity(Intent(this, CleanDownloadsActivity::class.java))
        }

        binding.lyCleanBigFiles.setOnClickListener {
            startActivity(Intent(this, CleanBigFilesActivity::class.java))
        }

        binding.lyCleanApks.setOnClickListener {
            startActivity(Intent(this, CleanApksActivity::class.java))
        }

        binding.lyAppsRecommended.setOnClickListener {
            startActivity(Intent(this, AppsRecommendedActivity::class.java))
        }

    }

    /**
     * The bottom sheet receives the current scan list; when the list is empty only a toast is
     * shown.
     */
    fun viewFileList(){
        if (listFilesToDelete.isNotEmpty()){
            val bottomSheetListFiles = BottomSheetListFilesHome(listFilesToDelete)
            bottomSheetListFiles.show(supportFragmentManager, null)
        }
        else {
            showToast(this, getString(R.string.no_files))
        }
    }


    fun showDialogToPurchase(){
        // Building the dialog inside a Main-dispatcher coroutine keeps view creation on the main
        // thread whatever thread calls this; OK dismisses it and then starts the purchase flow.
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                val bindingPurchased = AlertPurchasedProBinding.inflate(layoutInflater)

                val dialogDs = mCreateDialogBinding(this@HomeActivity, true)
                dialogDs.setContentView(bindingPurchased.root)
                dialogDs.show()

                bindingPurchased.btnPurchasedCancel.setOnClickListener {
                    dialogDs.dismiss()
                }

                bindingPurchased.btnPurchasedOk.setOnClickListener {
                    dialogDs.dismiss()
                    controlBillingClient.startPurchaseFlow()
                }
            }
        }
    }

    private fun showMessageWithSnackBar(msj: String){
        mCreateSnackBar(binding.coordinatorHome, msj)
    }


    private fun scanMemory(){
        val managePermissions =  ManagePermissions(this)

        val bindingAccessAllFile = DgPermissionAccessAllFilesBinding.inflate(layoutInflater)

        // When this returns false, only a toast is shown and the previous counters stay as they
        // are.
        if (managePermissions.verifyManageAllFiles(bindingAccessAllFile)){
            // The three withContext blocks suspend one after another, so the hide, scan and show
            // phases always run in that order.
            lifecycleScope.launch {
                withContext(Dispatchers.Main){
                    hideStatisticsFiles()
                    loadAnimationCircle()
                    setMemory()
                }
                withContext(Dispatchers.IO){
                    if (!listFilesToDelete.isNullOrEmpty()) listFilesToDelete.clear()
                    // The new list replaces the old one, so every counter below reflects this scan
                    // alone.
                    listFilesToDelete = ScanMemory().getListFilesToDelete()
                }
                withContext(Dispatchers.Main){

                    showStatisticsFiles()
                    binding.tvFoldersEmpty.text = getFoldersEmpty()
                    binding.tvWeightFiles.text = getWeightAllFilesToDelete()
                    binding.allFilesInnecesaries.text = listFilesToDelete.size.toString()

                    // Extending the button is what makes clean taps count again.
                    binding.btnToClean.extend()

                    if (binding.swipeHome.isRefreshing) binding.swipeHome.isRefreshing = false

                    // Runs the one-time setup only after the first scan completes, not when the
                    // permission check fails.
                    if (firstOpen) firstOpenActivity()
                }

            }
        } else {
            showToast(this, getString(R.string.msj_before_check_permissions))
        }
    }

    fun firstOpenActivity(){
        weeklyNotificationSettings()
        validateVersionApp()

        // reviewManager is assigned in onCreate, before any scan can finish, so the !! holds here.
        val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful){
                reviewInfo = it.result
            }
        }

        // Set after the setup calls; the version check and the review request complete later
        // through their own callbacks.
        firstOpen = false
    }

    /**
     * Sums only entries with a weight; for example 1024, null and 2048 give 3072 bytes, which
     * getWeightFile formats.
     */
    fun getWeightAllFilesToDelete(): String {
        val listSize = ArrayList<Long>()
        listFilesToDelete.map {
            if (it.weight != null) listSize.add(it.weight!!)
        }
        val totalSizeApp = listSize.sum()
        return getWeightFile(this@HomeActivity, totalSizeApp)
    }

    /**
     * Counts entries whose typeFile is FOLDER_EMPTY; for example FOLDER_EMPTY, another type and
     * FOLDER_EMPTY give "2".
     */
    fun getFoldersEmpty(): String{
        val listTypesFiles = ArrayList<TypeFileToDelete>()
        listFilesToDelete.map{
            listTypesFiles.add(it.typeFile)
        }
        val foldersEmpty = listTypesFiles.filter { s -> s == TypeFileToDelete.FOLDER_EMPTY}
        return foldersEmpty.size.toString()
    }

    fun hideStatisticsFiles(){
        // The gauge stays indeterminate until setMemory's callback succeeds; hideStatisticsFiles
        // and showStatisticsFiles swap the same views between spinner and value.
        binding.progressbarCircleMemory.isIndeterminate = true
        binding.apply {
            tvFoldersEmpty.visibility = View.GONE
            tvWeightFiles.visibility = View.GONE
            allFilesInnecesaries.visibility = View.GONE
            btnSeeElementsToDelete.visibility = View.GONE
            pbFilesInnecesaries.visibility = View.VISIBLE
            pbFolderEmpty.visibility = View.VISIBLE
            pbWeightFiles.visibility = View.VISIBLE
        }
    }

    fun showStatisticsFiles(){
        binding.apply {
            pbFilesInnecesaries.visibility = View.GONE
            pbFolderEmpty.visibility = View.GONE
            pbWeightFiles.visibility = View.GONE
            btnSeeElementsToDelete.visibility = View.VISIBLE
            tvFoldersEmpty.visibility = View.VISIBLE
            tvWeightFiles.visibility = View.VISIBLE
            allFilesInnecesaries.visibility = View.VISIBLE
        }
    }


    fun setMemory(){
        // Only a successful callback makes the gauge determinate; fail does nothing, so the gauge
        // keeps spinning.
        AllocateMemory().set(object : MyCallback<AllocateMemoryResponseModel> {
            override fun success(params: AllocateMemoryResponseModel) {
                binding.progressbarCircleMemory.isIndeterminate = false
                binding.apply {
                    progressbarCircleMemory.max = params.maxMemory
                    progressbarCircleMemory.progress = params.totalUsedMemory
                    progressbarCircleMemoryPercentage.text = getPercentageUsedMemory(params.maxMemory, params.totalUsedMemory)
                    tvUsedMemory.text = params.usedMemoryFormat
                    tvTotalMemory.text = "${getString(R.string.used_of)} ${params.totalMemoryFormat}"
                    tvTotalMemoryUsedBySystem.text = "${getString(R.string.used_by_system)} ${params.usedMemoryBySystemFormat}"
                }
            }

            override fun fail(params: String) {}

        })
    }

    /**
     * For example a max of 64 and 48 used give 0.75 × 100 = 75.0, which shortFormat renders,
     * followed by a line break and the "used" label.
     */
    private fun getPercentageUsedMemory(maxMemory: Int, totalUsedMemory: Int): CharSequence =
        "${MyFormatNumber.shortFormat((totalUsedMemory.toDouble() / maxMemory.toDouble()) * 100)} % \n${getString(R.string.used)}"

    fun loadAnimationCircle(){
        binding.btnToClean.shrink()
    }

    private fun deleteItemsList(){
        // Counters are hidden and the clean button is shrunk before anything is deleted, so the
        // screen shows progress until the follow-up scan refills it.
        hideStatisticsFiles()
        loadAnimationCircle()
        showToast(this, getString(R.string.eliminando_archivos))

        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                // Directories are removed with all their contents; the boolean results are
                // ignored, so a file that cannot be deleted is skipped silently and reappears in
                // the next scan.
                listFilesToDelete.map {
                    if (File(it.path).isDirectory){
                        File(it.path).deleteRecursively()
                    } else {
                        File(it.path).delete()
                    }
                }
            }

            // lifecycleScope resumes on the main dispatcher after withContext, so the toast, the
            // flag reset and the rescan run on the main thread.
            if(showToastDeletingFolders) {
                showToast(this@HomeActivity, "${getString(R.string.toast_limpiar)} ${getString(R.string.todos)} ${getString(R.string.archivos)}")
            }

            deleting = false
            // The rescan refreshes the counters and extends the button, which ends the deletion
            // cycle.
            scanMemory()
        }
    }


    private fun rateApp(){
        // Nothing happens until firstOpenActivity has stored review info; the marker file is
        // written only after the review flow completes.
        if (reviewInfo != null){
            val flow = reviewManager!!.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {

                // Deja un archivo de marca en obbDir: rate.cd la primera vez, rate2.cd después
                val obbFile = File("$obbDir/rate.cd")
                // createNewFile does nothing when the file already exists, so once both markers
                // exist further completions change nothing.
                val finalFile = if (obbFile.exists()){
                    File("$obbDir/rate2.cd")
                }else{
                    obbFile
                }

                finalFile.createNewFile()
            }
        }
    }

    private fun validateVersionApp(){
        val queue = Volley.newRequestQueue(this)
        // The endpoint is read from a property; the response must be JSON with versionCode,
        // urlDownload and a latestUpdate key suffixed with the language resource.
        val url = "${getProperty("server")}/memory-cleaner.json"
        val stringrequest = object : StringRequest(Method.GET, url,
            { s ->
                try {
                    // A missing key or malformed body throws inside the try, is logged, and shows
                    // no dialog; network errors reach the empty error listener and are ignored.
                    val jsonObject = JSONObject(s)
                    val versionReleaseCode = jsonObject.getInt("versionCode")
                    val urlDownload = jsonObject.getString("urlDownload")
                    val latestUpdate = jsonObject.getString("latestUpdate_${getString(R.string.idioma)}")

                    // The dialog appears only when the published code is higher than the installed
                    // one; its button opens urlDownload through ACTION_VIEW without dismissing the
                    // dialog.
                    if (getVersionCode() < versionReleaseCode){

                        val bindingActualizar = ActualizarBinding.inflate(layoutInflater)

                        val mDialogDs = mCreateDialogBinding(this, false)
                        mDialogDs.setContentView(bindingActualizar.root)

                        // mostrar mensaje sobre las actualizaciones
                        bindingActualizar.msjUpdate.text = latestUpdate

                        bindingActualizar.btActualizar.setOnClickListener {
                            val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlDownload))
                            startActivity(i)
                        }
                        mDialogDs.show()
                    }
                    verificarVersion = false

                } catch (e: Exception){ mLogError(this,e)}
            }, {}
        ){
        }

        // The first attempt times out after 5000 ms, and retries use Volley's default count and
        // backoff multiplier.
        stringrequest.setRetryPolicy(DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))

        queue.add(stringrequest)
    }

    private fun getVersionCode(): Long {
        val info = this.packageManager.mGetPackageInfo(this.packageName, this)
        // longVersionCode exists from API 28; older devices widen the int versionCode so both
        // branches compare as Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }

}
