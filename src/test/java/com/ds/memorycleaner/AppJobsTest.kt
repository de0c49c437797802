/*
 * Drives the app's start-up paths under Robolectric through AppHost: the launcher, the onboarding
 * pages, the boot broadcast and the billing client's callbacks. Every test starts from
 * AppHost.boot(), so the static billing fields and Home's flags begin empty, and the order of
 * tests does not matter. Activities the app asks for are only recorded. Each test reads the
 * recorded intent and builds that activity with follow, so every step is checked before the next
 * screen exists.
 */
package com.ds.memorycleaner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ds.memorycleaner.AppHost.dialogWith
import com.ds.memorycleaner.AppHost.waitFor
import com.ds.memorycleaner.databinding.FragmentPermisionsBinding
import com.ds.memorycleaner.databinding.FragmentVersionproBinding
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.utils.MyFLags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {

    /**
     * Runs before every test. It serves the stub server and grants all-files access by default, so
     * each test can change either one afterwards.
     */
    @Before
    fun boot() = AppHost.boot()

    @Test
    fun firstStartBuildsBillingAndOpensOnboarding() {
        // openHome writes SHOW_FIRST_OPEN false to get past onboarding. Here that flag is unset,
        // so the launcher must send the user to onboarding, and it must build the billing client
        // first.
        AppHost.launch()
        assertNotNull(ControlBillingClient.billingClient)
        val next = AppHost.nextStarted()!!
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        // The whole flag int is compared, so a flag added or dropped on either side fails the
        // test.
        assertEquals(MyFLags.allFlags(), next.flags)
    }

    @Test
    fun onboardingPagesPermissionsProAndStart() {
        AppHost.launch()
        val onboarding = AppHost.follow(OnBoardingActivity::class.java)
        val pager = onboarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_onboard)
        val next = onboarding.findViewById<com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton>(R.id.btn_next_tab)
        assertEquals(4, onboarding.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_onboard).tabCount)
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position, so "f1" is the second page.
        fun page(index: Int) = onboarding.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
        fun nextPage() {
            next.performClick()
            // Idles one second of clock time so the page change and the new page's fragment finish
            // before it is looked up.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        }

        nextPage()
        assertEquals(1, pager.currentItem)
        val permissions = FragmentPermisionsBinding.bind(page(1))
        assertFalse(permissions.cbPermission.isChecked)
        permissions.btnAuthorizationOnboard.performClick()
        // The shadow keeps the last requestPermissions call. Its code and permission list are fed
        // back below as the system's answer.
        val request = shadowOf(onboarding).lastRequestedPermission
        assertEquals(153, request.requestCode)
        // An interrupted request answers with no results: nothing is granted.
        onboarding.onRequestPermissionsResult(153, emptyArray(), IntArray(0))
        assertEquals(onboarding.getString(R.string.no_permisos), ShadowToast.getTextOfLatestToast())
        assertFalse(permissions.cbPermission.isChecked)
        // The user allows it in the system's dialog.
        shadowOf(AppHost.app).grantPermissions(*request.requestedPermissions)
        // The permissions are granted in the shadow first, so a later self-check agrees with the
        // result array.
        onboarding.onRequestPermissionsResult(153, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(permissions.cbPermission.isChecked)
        assertEquals(onboarding.getString(R.string.ok_permisos), ShadowToast.getTextOfLatestToast())

        nextPage()
        // Two clicks move from page 1 to page 3, the last one.
        nextPage()
        assertEquals(3, pager.currentItem)
        // A page the pager dropped is built again as a new fragment.
        val pages = pager.adapter as androidx.viewpager2.adapter.FragmentStateAdapter
        // Each call must return a new fragment; the adapter cannot reuse an instance for a page it
        // recreates.
        assertNotSame(pages.createFragment(1), pages.createFragment(1))
        assertEquals(onboarding.getString(R.string.letstart), next.text.toString())
        val pro = FragmentVersionproBinding.bind(page(3))
        pro.infoVersionproFr.performClick()
        assertEquals(onboarding.getString(R.string.importante), dialogWith(R.id.title_dialog).findViewById<TextView>(R.id.title_dialog).text.toString())
        // The info dialog is built non-cancelable, as in mDialogInfo, so its button is the only
        // way to close it.
        dialogWith(R.id.bt_entendido_dialog).findViewById<TextView>(R.id.bt_entendido_dialog).performClick()
        pro.btnPurchasedVersionproFr.performClick()
        assertFalse(AppHost.prefs().getBoolean("SHOW_FIRST_OPEN", true))

        // Setting the flag back to true shows that the start button writes it on its own, not only
        // the purchase button.
        AppHost.prefs().edit().putBoolean("SHOW_FIRST_OPEN", true).commit()
        next.performClick()
        assertFalse(AppHost.prefs().getBoolean("SHOW_FIRST_OPEN", true))
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun permissionsPageIsTickedByTheMediaPermissions() {
        // Write access to storage is never granted from API 33 on.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        AppHost.launch()
        val onboarding = AppHost.follow(OnBoardingActivity::class.java)
        onboarding.findViewById<android.view.View>(R.id.btn_next_tab).performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val page = onboarding.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        // Only the three media permissions were granted, and they alone tick the box.
        assertTrue(FragmentPermisionsBinding.bind(page).cbPermission.isChecked)
    }

    @Test
    fun bootOpensHomeWithMonitorDialogOnlyWhenSwitchedOn() {
        // With BOOT_NOTIFICATION off, the boot broadcast must start no activity.
        AppHost.prefs().edit().putBoolean("BOOT_NOTIFICATION", false).commit()
        AppHost.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Lets the receiver run on the main looper before the check.
        ShadowLooper.idleMainLooper()
        assertNull(AppHost.nextStarted())

        AppHost.prefs().edit().putBoolean("BOOT_NOTIFICATION", true).commit()
        AppHost.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        val next = AppHost.follow(HomeActivity::class.java)
        // The monitor dialog shows on the Home that the boot broadcast opened. Closing it must
        // leave Home running.
        val monitor = dialogWith(R.id.bt_entendido_monitor)
        monitor.findViewById<TextView>(R.id.bt_entendido_monitor).performClick()
        assertFalse(monitor.isShowing)
        assertFalse(next.isFinishing)
    }

    @Test
    fun subscriptionIsUnpaidHerePurchaseResultsAreAnswered() {
        AppHost.launch()
        val activity = AppHost.follow(OnBoardingActivity::class.java)
        val billing = ControlBillingClient(activity)
        var premium: Boolean? = null
        billing.isPremium(object : MyCallback<Boolean> {
            override fun success(params: Boolean) { premium = params }
            override fun fail(params: String) {}
        })
        // isPremium answers asynchronously. The fail callback is empty, so an error ends in
        // waitFor's 15 second timeout, not a clear failure.
        waitFor { premium != null }
        assertEquals(false, premium)
        // No product details from the store: the flow asks for them and starts nothing.
        billing.startPurchaseFlow()
        // Without product details the flow only requests them, so the static productDetails field
        // stays null.
        assertNull(ControlBillingClient.productDetails)

        fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertEquals(activity.getString(R.string.customer_cancel_purchase), ShadowToast.getTextOfLatestToast())

        // A purchase built from JSON with purchaseState 1 and an empty signature must bring the
        // success toast, an intent for Home, and the end of the activity.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(Purchase("""{"purchaseState":1}""", "")))
        assertEquals(activity.getString(R.string.customer_ok_purchase), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
