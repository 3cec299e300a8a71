package com.renlelin.livestb.utils

import androidx.compose.ui.graphics.Color

/**
 * The accent for focus borders and the favourite heart.
 */
val liveColor = Color(0xFFE53935)

val Coral = Color(0xFFFF7F50)
val LightYellow = Color(0xFFFFFFE0)
val Red300 = Color(0xFFE57373)
val Pink300 = Color(0xFFF06292)
val Purple300 = Color(0xFFBA68C8)
val DeepPurple300 = Color(0xFF9575CD)
val Indigo300 = Color(0xFF7986CB)
val Blue300 = Color(0xFF64B5F6)
val LightBlue300 = Color(0xFF4FC3F7)
val Cyan300 = Color(0xFF4DD0E1)
val Teal300 = Color(0xFF4DB6AC)
val Green300 = Color(0xFF81C784)
val LightGreen300 = Color(0xFFAED581)
val Lime300 = Color(0xFFDCE775)
val Yellow300 = Color(0xFFFFF176)
val Amber300 = Color(0xFFFFD54F)
val Orange300 = Color(0xFFFFB74D)
val DeepOrange300 = Color(0xFFFF8A65)
val Brown300 = Color(0xFFA1887F)
val Gray300 = Color(0xFFE0E0E0)
val BlueGray300 = Color(0xFF90A4AE)
