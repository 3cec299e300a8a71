/*
 * Builds navigation route strings from enum names, either as a pattern with argument placeholders
 * or as a concrete route carrying values.
 */
package com.renlelin.livestb.ui.screens

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
enum class Screens(
    private val args: List<String>? = null,
    val isTabItem: Boolean = false,
    @DrawableRes val tabIcon: Int? = null
) {
    Profile,
    Home,
    Favourites,
    Loading,
    Dashboard,
    VideoPlayer(listOf("streamId")),
    PlayerError;

    /**
     * For example, VideoPlayer() gives "VideoPlayer/{streamId}", and entries without args give
     * just their name.
     */
    operator fun invoke(): String {
        val builder = StringBuilder()
        args?.forEach { argument ->
            builder.append("/{$argument}")
        }
        return "$name$builder"
    }

    /**
     * Values are appended in order and are not checked against args, so VideoPlayer.withArgs(42)
     * gives "VideoPlayer/42".
     */
    fun withArgs(vararg args: Any): String {
        val builder = StringBuilder()
        args.forEach { arg ->
            builder.append("/${arg}")
        }
        return "$name$builder"
    }
}
