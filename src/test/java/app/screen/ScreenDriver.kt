package app.screen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.synetec.voicecalc.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okio.Buffer

/** Drives MainActivity's Compose screen through its semantics tree (Compose ui-test is not served). */
object ScreenDriver {
    /** Frames come every 16 ms of the paused clock, so endless animations (the voice panel's pulse) stay finite. */
    fun start(): MainActivity {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // An earlier test's endless animation left Compose's main dispatcher waiting on work that went with its looper queue.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) ReflectionHelpers.setField(main, flag, false)
        ReflectionHelpers.setField(main.choreographer, "mFrameScheduled", false)
        // The view model factory keeps the application of the first test that made one.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The windows shown, the activity's first (dialogs and sheets are windows of their own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isShown }
    }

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
     * Clicks the key (or any clickable) showing the label, else the first whose text or description starts with it
     * (`Close` the sheet's scrim); a label not clickable itself clicks the next clickable (`语音播报` its switch).
     */
    fun press(activity: Activity, label: String) {
        val all = nodes(activity)
        val clickable = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        fun SemanticsNode.startsWith() = (texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.startsWith(label) }
        val node = clickable.firstOrNull { label in it.texts() } ?: clickable.firstOrNull { it.startsWith() }
            ?: all.drop(all.indexOfFirst { it.startsWith() }).first { it in clickable }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A made-up Vosk model zip of small files (am, graph, conf), which Vosk refuses. */
    fun modelZip() = Buffer().also { zip ->
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("am/final.mdl", "graph/HCLr.fst", "conf/model.conf")) {
                out.putNextEntry(ZipEntry(name))
                out.write(ByteArray(20000).also { Random(1).nextBytes(it) })
            }
        }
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
