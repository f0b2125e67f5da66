package com.synetec.voicecalc.app

import android.app.Application
import app.core.AppComponent

/** The application; its container is built by the first activity (StartupAction kind 1) and kept. */
class SuanLiApp : Application() {
    private var component: AppComponent? = null

    fun install(component: AppComponent) {
        if (this.component == null) this.component = component
    }

    fun container(): AppComponent = component!!
}
