/*
 * Replaces the app's Play Billing client in tests with one that reports a paid user. install()
 * stores a new instance in ControlBillingClient.billingClient, so only code that reads that field
 * afterwards gets this fake. It reports itself connected and ready. It answers the params-based
 * purchase query synchronously with one purchased item. Each override that returns a BillingResult
 * returns OK, and no other override ever calls its listener.
 */
package com.ds.memorycleaner

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Test-only: a connected Play Billing whose user holds a purchased subscription. The real library
 * answers unpaid here; only tests install this one.
 */
class PaidBilling : BillingClient() {
    companion object {
        /**
         * Each call makes a fresh instance and overwrites whatever client the field held before.
         */
        fun install() {
            ControlBillingClient.billingClient = PaidBilling()
        }
    }

    /**
     * Built once and returned by all three overrides that return a BillingResult.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    /**
     * The listener runs on the caller's thread before this returns. It gets one Purchase whose
     * JSON sets purchaseState 1, which Play Billing reads as PURCHASED. The product type in params
     * is ignored, so in-app and subscription queries get the same answer.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, listOf(Purchase("""{"purchaseState":1}""", "")))

    override fun isFeatureSupported(feature: String) = ok
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = ok
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {}
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {}
    override fun endConnection() {}
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) {}
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {}
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) {}
    /**
     * The string-typed overloads never call their listener, so only the params-based query above
     * reports the purchase.
     */
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {}
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {}
    /**
     * Does nothing and never calls onBillingSetupFinished, so code that waits for that callback
     * gets no answer. Only isReady() and getConnectionState() report the connection.
     */
    override fun startConnection(listener: BillingClientStateListener) {}
}
