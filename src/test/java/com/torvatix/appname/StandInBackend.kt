package com.torvatix.appname

import server.BackendServer

/**
 * The backend stand-in (stubs/server) for tests and the launcher: one per Robolectric sandbox,
 * started before RetrofitManager is first touched, since RetrofitManager reads its base URL
 * (app.base.url) once per sandbox; its chat socket's URL is app.ws.url. Its users run with native
 * graphics (as the launcher does), so their sandbox is not the one of the classes that use the
 * canned TestBackend.
 */
object StandInBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("app.base.url", it.url())
            System.setProperty("app.ws.url", it.wsUrl())
            // the simulation-practice web system (study button 48), whose page the stand-in serves
            System.setProperty("app.simulation.url", it.url() + "simulation")
        }
    }
}
