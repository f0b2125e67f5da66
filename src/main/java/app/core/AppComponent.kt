package app.core

import app.vosk.VoskModelManager
import com.synetec.voicecalc.app.SuanLiApp

/** The application's container: the one voice model manager the screen reads. */
class AppComponent(val app: SuanLiApp) {
    val voiceService = VoskModelManager(app)
}
