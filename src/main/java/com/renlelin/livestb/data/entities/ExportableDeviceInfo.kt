package com.renlelin.livestb.data.entities

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Keep stops shrinking from renaming fields, so the JSON keys Gson writes stay these names.
 */
@Keep
data class ExportableDeviceInfo(
    val did: String,
    val model: String,
    val version: String,
    val uid: String
) {
    /**
     * Convert this ExportableDeviceInfo into Json will be used for Exporting
     */
    fun toJson(): String = Gson().toJson(this)

    companion object {
        /**
         * Parsing the json encoded data to object
         */
        fun fromJson(json: String): ExportableDeviceInfo = Gson().fromJson(
            json, ExportableDeviceInfo::class.java
        )
    }
}
