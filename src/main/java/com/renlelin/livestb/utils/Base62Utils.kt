package com.renlelin.livestb.utils

object Base62Utils {
    private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

    /**
     * Non-negative values only: 0 gives "0", 61 gives "z", 62 gives "10".
     */
    fun encode(value: Long): String {
        var rest = value
        val out = StringBuilder()
        do {
            out.append(ALPHABET[(rest % 62).toInt()])
            rest /= 62
        } while (rest > 0)
        return out.reverse().toString()
    }
}
