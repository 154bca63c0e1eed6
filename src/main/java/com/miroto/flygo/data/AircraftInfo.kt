/*
 * Describes one aircraft type by code, names, manufacturer and body width.
 */
package com.miroto.flygo.data

data class AircraftInfo(
    val code: String,
    val displayName: String,
    val family: String,
    val manufacturer: String,
    val wideBody: Boolean
)
