/*
 * Seven lifecycle event constants in declaration order, with getEntries returning a Kotlin list
 * built once from values().
 */
package com.miroto.flygo.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityLifecycleEvent {
    CREATED, STARTED, RESUMED, PAUSED, STOPPED, SAVE_INSTANCE_STATE, DESTROYED;

    private static final EnumEntries<ActivityLifecycleEvent> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActivityLifecycleEvent> getEntries() {
        return ENTRIES;
    }
}
