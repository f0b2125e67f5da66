package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.Color

// Stands in for the renamed material3 ModalBottomSheet as the recovered screen calls it.
object BottomSheets {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun show(onDismiss: () -> Any?, modifier: Any?, sheetState: Any?, maxWidth: Float, shape: Any?, containerColor: Long, contentColor: Long,
             elevation: Float, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int,
             changed1: Int) = app.voice.ui.VoiceComponents.compose(composer, 0) {
        // Passes only onDismiss, both colours and content on; sheet state, shape, scrim, drag
        // handle, insets and properties take material3 defaults.
        ModalBottomSheet(onDismissRequest = { onDismiss() }, containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) {
            (Function3::class.java.cast(content) as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
