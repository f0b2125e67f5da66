package app.screen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.synetec.voicecalc.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives MainActivity's Compose screen through its semantics tree (Compose ui-test is not served). */
object ScreenDriver {
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The activity's window and the windows over it (dialogs, the settings sheet), bottom first. */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().windowViews.filter { it != activity.window.decorView }

    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        windows(activity).mapNotNull(::root).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts the screen shows, in tree order. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /**
     * Clicks the key (or any clickable) showing the label, else one whose text or description starts with it (纯数字, Close);
     * a label that is not clickable itself presses the next clickable after it (语音播报: its switch).
     */
    fun press(activity: Activity, label: String) {
        val all = nodes(activity)
        fun SemanticsNode.shows(exact: Boolean) =
            (texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { if (exact) it == label else it.startsWith(label) }
        fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
        val node = all.firstOrNull { it.shows(true) && it.clickable() } ?: all.firstOrNull { it.shows(false) && it.clickable() }
            ?: all.drop(all.indexOfFirst { it.shows(false) }).first { it.clickable() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows(activity).forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
