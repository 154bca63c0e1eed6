/*
 * Holds an origin and a destination as plain strings, compared by value.
 */
package com.miroto.flygo.data

data class CityPair(val from: String, val to: String)
