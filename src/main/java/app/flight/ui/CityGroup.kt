/*
 * Groups City entries under one key, keeping the list order.
 */
package app.flight.ui

data class CityGroup(
    val key: String,
    val cities: List<City>
)
