/*
 * Registers the launcher's settings activity and its bindable service with Robolectric, or removes
 * them; StartApp calls install or uninstall before the activity starts and on its launcher steps.
 */
package com.renlelin.livestb.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the launcher app (com.renlelin.livestb.launcher): its bound service and its
 * SettingsActivity, made known to Robolectric's package manager and binder.
 */
class LiveSTBRemoteService : IRemoteService.Stub()

object LauncherStandIn {
    private const val PACKAGE = "com.renlelin.livestb.launcher"
    val settings = ComponentName(PACKAGE, "$PACKAGE.activities.SettingsActivity")
    private val service = ComponentName(PACKAGE, "$PACKAGE.LiveSTBRemoteService")
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    fun install(binder: LiveSTBRemoteService = LiveSTBRemoteService()) {
        shadowOf(InstrumentationRegistry.getInstrumentation()).unbindableActions.remove("LiveSTBRemoteService")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter(Intent.ACTION_VIEW))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("LiveSTBRemoteService").setPackage(PACKAGE), service, binder
        )
    }

    /** Without the launcher nothing answers the bind. */
    fun uninstall() {
        if (shadowOf(app.packageManager).removeActivity(settings) != null) shadowOf(app.packageManager).removePackage(PACKAGE)
        shadowOf(app).declareActionUnbindable("LiveSTBRemoteService")
    }
}
