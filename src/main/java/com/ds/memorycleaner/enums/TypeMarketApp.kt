/*
 * Picks a market target: the Play Store or the web.
 */
package com.ds.memorycleaner.enums

enum class TypeMarketApp {
    PlayStore,
    Web
}
