package com.miroto.flygo

import api.config.ApiConfig
import apistub.ApiServer
import app.config.AppConfig
import app.device.AppUiUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/** One API server replacement for the whole test run; the app finds it through flygo.api.host. */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer(0, Paths.get("stubs/data")).start().also {
            System.setProperty("flygo.api.host", it.baseUrl())
        }
    }

    /** Points the app's API client at [to], this run's server unless another is given. */
    fun use(to: ApiServer = server) {
        AppConfig.ensureInitialized()
        ApiConfig.getInstance().apiHost = to.baseUrl()
    }

    /** Points the app at [to] and loads its settings into the app, as the launch does. */
    fun loadSettings(app: App, to: ApiServer = server) {
        use(to)
        var loaded = false
        AppUiUtils.getGlobalViewModel(app).fetchGlobalSettings { loaded = it }
        awaitMain { loaded }
    }

    /** Another server replacement on a copy of stubs/data that [edit] may change, now or later. */
    fun withData(edit: (File) -> Unit): ApiServer {
        val data = Files.createTempDirectory("stub-data").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        edit(data)
        return ApiServer(0, data.toPath()).start()
    }

    /** A server replacement whose requests that read [file] fail until the returned action puts it back. */
    fun failing(file: String): Pair<ApiServer, () -> Unit> {
        lateinit var data: File
        val server = withData { data = it; File(it, file).renameTo(File(it, "$file.off")) }
        return server to { File(data, "$file.off").renameTo(File(data, file)); Unit }
    }

    /** Another server replacement whose settings differ from stubs/data as [edit] says. */
    fun withSettings(edit: (JsonObject) -> Unit): ApiServer = withData { data ->
        val settings = JsonParser.parseString(File(data, "settings.json").readText()).asJsonObject
        edit(settings)
        File(data, "settings.json").writeText(settings.toString())
    }
}
