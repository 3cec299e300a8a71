/*
 * Application subclass with no overrides, so it adds no behavior beyond the platform's
 * Application.
 */
package com.renlelin.livestb

import android.app.Application

class LiveSTBApplication : Application() {
}
