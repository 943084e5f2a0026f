package com.torvatix.appname

import server.BackendServer

/**
 * The backend stand-in for tests: one per Robolectric sandbox, started before RetrofitManager is
 * first touched, since RetrofitManager reads its base URL (app.base.url) once per sandbox; its chat
 * socket's URL is app.ws.url.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("app.base.url", it.url())
            System.setProperty("app.ws.url", it.wsUrl())
        }
    }
}
