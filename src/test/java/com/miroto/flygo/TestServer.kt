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

    /** Another server replacement whose settings differ from stubs/data as [edit] says. */
    fun withSettings(edit: (JsonObject) -> Unit): ApiServer {
        val data = Files.createTempDirectory("stub-data").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        val settings = JsonParser.parseString(File(data, "settings.json").readText()).asJsonObject
        edit(settings)
        File(data, "settings.json").writeText(settings.toString())
        return ApiServer(0, data.toPath()).start()
    }
}
