/*
 * Creates the app container, composes the calculator screen with the activity's view model inside
 * a Material theme, and posts StartupAction kind 0 to run after onCreate.
 */
package com.synetec.voicecalc

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.core.AppComponent
import app.startup.StartupAction
import app.viewmodel.CalcViewModel
import app.voice.ui.VoiceScreen
import com.synetec.voicecalc.app.SuanLiApp

/** The launcher activity: builds the app's container, shows the calculator screen and reports it drawn. */
class MainActivity : ComponentActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same view model outlives configuration
     * changes.
     */
    private val viewModel: CalcViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // install keeps only the first container, so after the activity is recreated the new
        // AppComponent is discarded.
        super.onCreate(savedInstanceState)
        (application as SuanLiApp).install(StartupAction(this, 1).invoke() as AppComponent)
        val screen = viewModel
        setContent {
            MaterialTheme {
                Surface {
                    VoiceScreen.calculatorScreen(screen, currentComposer, 0)
                }
            }
        }
        // Posting to the decor view delays this action until onCreate has returned.
        window.decorView.post(StartupAction(this, 0)::invoke)
    }
}
