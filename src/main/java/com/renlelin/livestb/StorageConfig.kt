package com.renlelin.livestb

/**
 * Set by MainActivity before anything reads the cache folder.
 */
object StorageConfig {
    lateinit var cachePath: String
}
