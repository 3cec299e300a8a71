/*
 * Immutable location record of five non-null strings, kept from code shrinking.
 */
package com.renlelin.livestb.data.entities

import androidx.annotation.Keep

@Keep
data class Location(
    val co: String,
    val ci: String,
    val st: String,
    val isp: String,
    val ip: String,
)
