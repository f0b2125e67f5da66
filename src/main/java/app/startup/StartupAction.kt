/*
 * Picks its job by kind: 0 tells Android the activity is fully drawn and returns null, and any
 * other value builds an AppComponent from the activity's application.
 */
package app.startup

import app.core.AppComponent
import com.synetec.voicecalc.MainActivity
import com.synetec.voicecalc.app.SuanLiApp

class StartupAction(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.reportFullyDrawn()
                null
            }

            else -> {
                val activity = activity
                val app = activity.application as SuanLiApp
                AppComponent(app)
            }
        }
    }
}
