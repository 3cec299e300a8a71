/*
 * Builds one Retrofit client with Gson decoding on first access of the object; streamApi and
 * locationApi are both created from it.
 */
package com.renlelin.livestb.data.api

import com.renlelin.livestb.utils.AppConstants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(AppConstants.Server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val streamApi: StreamApi = retrofit.create(StreamApi::class.java)
    val locationApi: LocationApi = retrofit.create(LocationApi::class.java)
}
