/*
 * Shared DecimalFormat patterns using default-locale symbols: largeFormat keeps up to two decimals
 * without grouping, and shortFormat groups thousands and keeps one, so 1234.56 becomes "1,234.6".
 */
package com.ds.memorycleaner.utils

import java.text.DecimalFormat

object MyFormatNumber {
    private val largeNumberFormat = DecimalFormat("#.##")
    private val shortNumberFormat = DecimalFormat("#,###,###.#")

    /** @format : #.##
     * Ejemplo: 12345.99
     */
    fun largeFormat(value: Double): String {
        return largeNumberFormat.format(value)
    }

    /** @format :  #,###,###.#
     * Ejemplo: 12,345.9
     */
    fun shortFormat(value: Double): String {
        return shortNumberFormat.format(value)
    }
}
