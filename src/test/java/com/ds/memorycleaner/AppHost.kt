package com.ds.memorycleaner

import android.app.AppOpsManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ds.memorycleaner.extensionsfunctions.getProperty
import com.ds.memorycleaner.utils.AllocateMemory
import com.google.firebase.FirebaseApp
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part of a phone: a fresh process, the app's server, Firebase's start, the user's
 * all-files grant and the storage root. It gives the app nothing the app should hold itself.
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val storage: File get() = AllocateMemory.deviceMemory
    /** The app's server answers every request with an error. */
    @Volatile var serverDown = false

    fun boot(allFilesAccess: Boolean = true) {
        // A new process: the app's static state starts empty.
        ControlBillingClient.billingClient = null
        ControlBillingClient.productDetails = null
        HomeActivity.monitor = false
        HomeActivity.reload = false
        serverDown = false
        AllocateMemory.deviceMemory = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // On a phone FirebaseInitProvider does this before the app runs.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(allFilesAccess)
        serveServer()
    }

    /** The user's choice in the system's all-files access screen. */
    fun allFilesAccess(allowed: Boolean) {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            "android:manage_external_storage", app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** Serves stubs/server at the app's `server` setting, once per JVM. */
    private fun serveServer() {
        val uri = URI(app.getProperty("server"))
        try {
            val server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
            server.createContext("/") { exchange ->
                val file = File("stubs/server", exchange.requestURI.path)
                val body = if (file.isFile && !serverDown) file.readBytes() else null
                exchange.sendResponseHeaders(if (body != null) 200 else 503, body?.size?.toLong() ?: -1)
                body?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            server.start()
        } catch (e: BindException) {
            // Already served by this JVM.
        }
    }

    fun prefs() = app.getSharedPreferences("VALUES_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** Starts the launcher activity as the phone's launcher does. */
    fun launch(): Activity {
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Starts the activity that [intent] names, as the system would. */
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Opens Home from the start, past onboarding. */
    fun openHome(): HomeActivity {
        prefs().edit().putBoolean("SHOW_FIRST_OPEN", false).commit()
        launch()
        return follow(HomeActivity::class.java)
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the activity that the app asked for last, as the system would. */
    fun <T : Activity> follow(expected: Class<T>): T {
        val intent = nextStarted()!!
        assertEquals(expected.name, intent.component?.className)
        return expected.cast(start(intent))!!
    }

    /** Runs the main thread until [done] holds, while background work goes on. */
    fun waitFor(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** What a pull on a list does: SwipeRefreshLayout shows its spinner and tells its listener. */
    fun pull(swipe: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The shown dialog that holds the view [id], once it shows. */
    fun dialogWith(id: Int): android.app.Dialog {
        fun find() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }
        waitFor { find() != null }
        return find()!!
    }

    fun file(path: String, bytes: Int = 10): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
}
