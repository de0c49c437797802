/*
 * Shows a list of recommended apps fetched from a server. onCreate inflates the view binding and
 * calls getAppsFromServer, which sends a Volley GET for a JSON array. Each array element becomes a
 * RecommendedAppsModel, and the filled list is handed to AdapterAppsRecommended. The progress
 * indicator is hidden when the request ends, whether it succeeded or failed.
 */
package com.ds.memorycleaner

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.ds.memorycleaner.adapters.AdapterAppsRecommended
import com.ds.memorycleaner.databinding.ActivityAppsRecommendedBinding
import com.ds.memorycleaner.extensionsfunctions.getProperty
import com.ds.memorycleaner.extensionsfunctions.mLog
import com.ds.memorycleaner.model.RecommendedAppsModel

class AppsRecommendedActivity : AppCompatActivity() {
    /**
     * Filled by the success callback and passed to the adapter; each onCreate sends one request,
     * so entries are added once per activity instance.
     */
    private val recommendedApps: ArrayList<RecommendedAppsModel> = arrayListOf()
    private lateinit var bindingRecommended: ActivityAppsRecommendedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingRecommended = ActivityAppsRecommendedBinding.inflate(layoutInflater)
        setContentView(bindingRecommended.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getAppsFromServer()
    }

    private fun getAppsFromServer() {
        val queue = Volley.newRequestQueue(this)
        // The file name is appended to the server property as written, so a base of X gives
        // X/apps-recomended.json.
        val url = this.getProperty("server") + "/apps-recomended.json"
        val request = JsonArrayRequest(Request.Method.GET, url, null,
            {
                for (index in 0 until it.length()) {
                    val aApp = it.getJSONObject(index)
                    // The name and description keys take the idioma string resource as a suffix,
                    // so a value of es reads name_es and description_es; JSONObject.get throws
                    // when a key is absent.
                    val app = RecommendedAppsModel(
                        aApp.get("name_" + getString(R.string.idioma)).toString(),
                        aApp.get("market").toString(), aApp.get("url").toString(),
                        aApp.get("description_" + getString(R.string.idioma)).toString(),
                        aApp.get("logo").toString()
                    )
                    recommendedApps.add(app)
                }
                // An empty array leaves the RecyclerView with no layout manager or adapter, so
                // nothing is listed.
                if (recommendedApps.isNotEmpty()) {
                    bindingRecommended.recyclerAppsRecommended.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    bindingRecommended.recyclerAppsRecommended.adapter =

                        AdapterAppsRecommended(recommendedApps, this)
                }
                bindingRecommended.progressAppsRecommended.visibility = View.GONE
            }, {
                // Failures are logged, and the progress indicator is hidden, leaving the list empty.
                mLog(this, "Error " + it.message)
                bindingRecommended.progressAppsRecommended.visibility = View.GONE
            })
        // Each attempt waits 5000 ms and is retried the Volley default number of times; a backoff
        // multiplier of 1.0 keeps the timeout unchanged between attempts.
        request.retryPolicy =
            DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f)
        queue.add(request)
    }


}
