/*
 * Stores flight segment lists as JSON text using Gson and reads them back into lists.
 */
package com.miroto.flygo.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miroto.newapi.cashback.gen.models.FlightSegment

class RoomConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromFlightSegmentList(value: List<FlightSegment>?): String {
        return gson.toJson(value.orEmpty())
    }

    @TypeConverter
    fun toFlightSegmentList(value: String?): List<FlightSegment> {
        if (value.isNullOrBlank()) return emptyList()
        val type = object : TypeToken<List<FlightSegment>>() {}.type
        return gson.fromJson<List<FlightSegment>>(value, type) ?: emptyList()
    }
}
