/*
 * Builds price-watch keys and a display label from city and date strings.
 */
package com.miroto.flygo.db

import com.miroto.flygo.db.entity.PriceWatchEntity

/**
 * Produces depCity_arrCity_departureDate, matching the single primary-key column of price_watch.
 */
fun buildPriceWatchKey(depCity: String, arrCity: String, departureDate: String): String {
    return "${depCity}_${arrCity}_${departureDate}"
}

fun PriceWatchEntity.displayRoute(): String {
    return "$depCity - $arrCity"
}
