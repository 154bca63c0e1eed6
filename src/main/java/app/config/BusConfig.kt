package app.config

/** Settings of the in-app event bus: whether observers stay active from CREATED, and auto clearing. */
class BusConfig(var lifecycleObserverAlwaysActive: Boolean = true, var autoClear: Boolean = false)
