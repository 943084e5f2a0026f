package com.torvatix.appname

import server.BackendServer

/**
 * The backend stand-in (stubs/server) for tests and the launcher: one per Robolectric sandbox,
 * started before RetrofitManager is first touched, since RetrofitManager reads its base URL
 * (app.base.url) once per sandbox; its chat socket's URL is app.ws.url. A test class that uses it
 * runs in a sandbox of its own (see LoginServerTest), apart from the classes that use TestBackend.
 */
object StandInBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("app.base.url", it.url())
            System.setProperty("app.ws.url", it.wsUrl())
        }
    }
}
