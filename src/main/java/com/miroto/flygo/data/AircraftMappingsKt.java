/*
 * Static helpers that pass an aircraft type code to the AircraftMappings singleton for its display
 * name or wide-body check.
 */
package com.miroto.flygo.data;

public final class AircraftMappingsKt {
    public static final String aircraftDisplayName(String typeCode) {
        return AircraftMappings.INSTANCE.displayName(typeCode);
    }

    public static final boolean isWideBodyAircraft(String typeCode) {
        return AircraftMappings.INSTANCE.isWideBody(typeCode);
    }
}
