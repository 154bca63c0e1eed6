package app.config

/**
 * The API host and the IP-location service. They come from the system properties flygo.api.host
 * and flygo.iplocation.url, so a run or a test points the app at the server it started; without
 * them, at the API server replacement on this machine, which answers both.
 */
object EnvironmentHolder {
    val host: String
        get() = System.getProperty("flygo.api.host") ?: "http://127.0.0.1:8080/"

    val ipLocationUrl: String
        get() = System.getProperty("flygo.iplocation.url") ?: "${host}json/?lang=zh-CN"
}
