/*
 * Defines a suspending lookup that yields a country as a string.
 */
package com.renlelin.livestb.data.repositories

interface ConfigRepository {
    suspend fun getCountry(): String

}
