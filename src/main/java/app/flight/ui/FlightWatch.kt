/*
 * Describes a watched flight route either as a real watch with a key or as a demo.
 */
package app.flight.ui

internal sealed class FlightWatch {
    data class Real(
        val watchKey: String,
        val depCity: String,
        val arrCity: String,
        val departureDate: String,
    ) : FlightWatch()

    data class Demo(
        val depCity: String,
        val arrCity: String,
        val departureDate: String,
    ) : FlightWatch()
}
