/*
 * Wraps Google Play Billing for one subscription product. The client and the queried product
 * details live in the companion object, so every instance shares them, and a client is built only
 * while none exists. After a successful connection the product details are fetched and stored.
 * startPurchaseFlow needs those details to open the purchase screen and re-queries when they are
 * missing. isPremium asks Play for owned subscriptions, and onPurchasesUpdated reacts to the
 * outcome of a launched flow.
 */
package com.ds.memorycleaner

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ds.memorycleaner.extensionsfunctions.mLog
import com.ds.memorycleaner.extensionsfunctions.showToast
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.utils.MyFLags

class ControlBillingClient(val context: Context) : PurchasesUpdatedListener {
    /**
     * Product id used by the details query and, through the stored productDetails, by the purchase
     * flow.
     */
    private var nameProduct = "pro_3_month"

    companion object {
        var productDetails: ProductDetails? = null
        var billingClient: BillingClient? = null

    }

    init {

        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener(this)
                .build()
            startConnection()
        }
        // Any client whose connection state is not 2 at this point gets another startConnection
        // call; this also covers a client kept from an earlier instance.
        if (billingClient!!.connectionState != 2) {
            startConnection()
        }
    }

    private fun startConnection() {

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful setup triggers the product query; any other response code
                // leaves productDetails as it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    availableProductForPurchase()
                }

            }

            // Every disconnect triggers an immediate reconnect, and the next successful setup
            // refreshes productDetails.
            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.

                startConnection()
            }
        })
    }

    private fun availableProductForPurchase() {
        // Construye al producto que quieres para comprar
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()

                .setProductId(nameProduct)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        // Construye los parametros de consulta
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        // Unless the state is 2, the query is skipped and only a log entry is written; the
        // callback stores the first returned entry in the shared productDetails that
        // startPurchaseFlow reads.
        if (billingClient!!.connectionState == 2) {
            billingClient!!.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { _, prodDetails ->
                productDetails = prodDetails[0]

            }
        } else {
            mLog(context, "no connected")
        }

    }

    /**
     * The instance must have been built with an Activity context, because that context is cast to
     * Activity to launch the flow.
     */
    fun startPurchaseFlow() {

        // When no details are stored, no screen opens; the call logs and re-queries, so a later
        // call can launch once the query has returned.
        if (productDetails != null) {
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()

                        // Recupera el objeto que se obtuvo en la consulta
                        .setProductDetails(productDetails!!)

                        .setOfferToken("")

                        .build()
                )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    productDetailsParamsList
                )
                .build()


            // Launch the billing flow
            billingClient!!.launchBillingFlow(context as Activity, billingFlowParams)
        } else {
            mLog(context, "No iniciado")
            availableProductForPurchase()
        }

    }

    /**
     * Reports true through the callback when any owned subscription is in the PURCHASED state, so
     * pending purchases give false; billingClient must already have been built by an earlier
     * construction.
     */
    fun isPremium(myCallback: MyCallback<Boolean>) {

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        billingClient!!.queryPurchasesAsync(
            params.build()
        ) { _, p1 ->
            if (p1.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                myCallback.success(true)
            } else {
                myCallback.success(false)
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Response codes other than OK and USER_CANCELED are ignored.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Si es Ok y hay una compra ejecutada

                if (purchases != null) {
                    // After the toast the thread waits one second and starts HomeActivity with the
                    // MyFLags flags. finishAffinity then closes this activity and those below it
                    // with the same affinity, which also needs an Activity context.
                    showToast(context, context.getString(R.string.customer_ok_purchase))
                    Thread.sleep(1000)
                    context.startActivity(
                        Intent(
                            context,
                            HomeActivity::class.java
                        ).addFlags(MyFLags.allFlags())
                    )
                    (context as Activity).finishAffinity()
                }

            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                showToast(context, context.getString(R.string.customer_cancel_purchase))
            }
        }
    }

}
