package app.config

/**
 * The API host. It comes from the system property flygo.api.host, so a run or a test points the
 * app at the server it started; without it, at the API server replacement on this machine.
 */
object EnvironmentHolder {
    val host: String
        get() = System.getProperty("flygo.api.host") ?: "http://127.0.0.1:8080/"
}
