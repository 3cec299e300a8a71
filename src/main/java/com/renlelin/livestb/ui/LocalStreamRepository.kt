/*
 * Supplies an optional StreamRepository to composables, defaulting to null when none is provided.
 */
package com.renlelin.livestb.ui

import androidx.compose.runtime.compositionLocalOf
import com.renlelin.livestb.data.repositories.StreamRepository

val LocalStreamRepository = compositionLocalOf<StreamRepository?> { null }
