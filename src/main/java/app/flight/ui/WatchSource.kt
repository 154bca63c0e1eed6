/*
 * Picks a watch source: a real one by key, or the single Demo object.
 */
package app.flight.ui

internal sealed class WatchSource {
    /** 真实监控源 */
    data class Real(val watchKey: String) : WatchSource()
    data object Demo : WatchSource()
}
