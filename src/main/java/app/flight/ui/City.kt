/*
 * Holds one city entry: name, pinyin, tag and airport code.
 */
package app.flight.ui

data class City(
    val name: String,
    val pinyin: String,
    val tag: String,
    val airportCode: String
)
