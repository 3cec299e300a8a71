package com.renlelin.livestb.data.entities

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * Keep preserves the avatar and room field names, which Gson uses as JSON keys.
 */
@Keep
data class UserSetting(
    val avatar: Int,
    val room: Int
) {

    /**
     * Convert this UserSetting into Json
     */
    fun toJson(): String = Gson().toJson(this)

    companion object {
        /**
         * Parsing the json encoded data to object
         */
        fun fromJson(json: String): UserSetting = Gson().fromJson(
            json, UserSetting::class.java
        )
    }

}
