package com.renlelin.livestb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.renlelin.livestb.launcher.IRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    val tag = MainActivity::class.java.simpleName

    private lateinit var wifiManager: WifiManager
    private lateinit var wifiReceiver: BroadcastReceiver

    /**
     * The connection to the RemoteService running in the Launcher
     */
    var remoteService: IRemoteService? = null

    /**
     * The Link to the Remote Service
     */
    private val serviceConnection = RemoteServiceConnection(this)

    /**
     * Indicate to this class is connected to the remote service
     */
    var isServiceBound = false

    /**
     * installSplashScreen runs before super.onCreate so the splash theme is applied before the
     * activity draws its first frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Show the Splash Screen
        installSplashScreen()

        // Initial StorageConfig with the cache path
        StorageConfig.cachePath = baseContext.cacheDir.path

        // Keep Screen from Sleep
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)

        // The service loop runs on the IO dispatcher so its work stays off the main thread; it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            startServiceLoop(this@MainActivity)
        }

        Log.i(tag, "Preparing to load app ...")

        setContent(content = ComposableSingletonsMainActivityKt.appContent)

        // Register receiver for listening Wi-Fi Signal Strength
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiReceiver = SignalStrengthReceiver(2, this)
        val intentFilter = IntentFilter(WifiManager.RSSI_CHANGED_ACTION)
        registerReceiver(wifiReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wifiReceiver)
        // Close the connection to the Remote Service (That running on Launcher)
        unbindService(serviceConnection)
    }

    fun checkWifiSignalStrength() {
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        // With 10 levels the result is 0 to 9, so levels 0 to 3 (four of ten) show the warning and
        // level 4 or above does not.
        val signalLevel = WifiManager.calculateSignalLevel(wifiInfo.rssi, 10) // Scale to 0-9

        if (signalLevel <= 3) {
            Toast.makeText(this, "Wi-Fi signal is too weak, redirecting to Wi-Fi settings", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Binding with Remote Service
        if (!isServiceBound) {
            initConnection()
        }
    }

    /**
     * Renew the Connection to RemoteService running in the Launcher
     */
    fun initConnection() {
        try {
            if (!isServiceBound) {
                // bindService needs an explicit target, so the package is taken from the Java
                // package of IRemoteService.
                val intent =
                    Intent("LiveSTBRemoteService").setPackage(IRemoteService::class.java.`package`?.name)
                bindService(intent, serviceConnection, BIND_AUTO_CREATE)
            }
        } catch (e: RuntimeException) {
            Log.e(tag, "Unable to initial connection to Launcher", e)
        }
    }

    /**
     * Overriding this function for as the Launcher is installed, otherwise, it will fall in to the
     * state which app cannot launch the SettingsActivity in Launcher.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // Only the key release is handled, so one press opens settings once and the key-down event
        // still goes to default handling.
        if (event.action == KeyEvent.ACTION_UP && (event.keyCode == KeyEvent.KEYCODE_MENU
                    || KeyEvent.KEYCODE_F3 == event.keyCode)
        ) {
            // Launch the SettingActivity
            Intent(Intent.ACTION_VIEW).setClassName(
                "com.renlelin.livestb.launcher",
                "com.renlelin.livestb.launcher.activities.SettingsActivity"
            ).apply {
                // When the launcher is not installed nothing resolves, and the key falls through
                // to the default handling below. Intent.resolveActivity would only hand back the
                // explicit component, so the package manager is asked.
                if (packageManager.resolveActivity(this, 0) != null) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
