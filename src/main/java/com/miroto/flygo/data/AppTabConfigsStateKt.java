/*
 * Exposes a static CompositionLocal for AppTabConfigsState whose default factory throws, so a read
 * outside a provider that supplies a value fails immediately.
 */
package com.miroto.flygo.data;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AppTabConfigsStateKt {
    /**
     * A static local recomposes the whole provided subtree when its value changes, instead of
     * tracking individual readers.
     */
    private static final ProvidableCompositionLocal<AppTabConfigsState> LocalAppTabConfigsState = CompositionLocalKt.staticCompositionLocalOf(() -> defaultAppTabConfigsState());

    // Fails fast when no AppTabConfigsState has been provided to the composition
    private static final AppTabConfigsState defaultAppTabConfigsState() {
        throw new IllegalStateException("AppTabConfigsState not provided");
    }

    public static final ProvidableCompositionLocal<AppTabConfigsState> getLocalAppTabConfigsState() {
        return LocalAppTabConfigsState;
    }
}
