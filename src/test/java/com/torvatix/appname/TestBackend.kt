package com.torvatix.appname

import server.BackendServer

/**
 * The backend stand-in for tests: one per Robolectric sandbox, started before RetrofitManager is
 * first touched, since RetrofitManager reads its base URL (app.base.url) once per sandbox.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("app.base.url", it.url()) }
    }
}
