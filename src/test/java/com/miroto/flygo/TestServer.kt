package com.miroto.flygo

import apistub.ApiServer
import java.nio.file.Paths

/** One API server replacement for the whole test run; the app finds it through flygo.api.host. */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer(0, Paths.get("stubs/data")).start().also {
            System.setProperty("flygo.api.host", it.baseUrl())
        }
    }
}
