package parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The model dialogs' fixed slots: the download dialog's title, the progress dialog's title and (empty) confirm button. */
object DialogTexts {
    @JvmField
    val downloadTitle: @Composable () -> Unit = { Text("\u4e0b\u8f7d\u8bed\u97f3\u6a21\u578b") }

    @JvmField
    val progressTitle: @Composable () -> Unit = { Text("\u6b63\u5728\u4e0b\u8f7d\u6a21\u578b") }

    @JvmField
    val progressConfirm: @Composable () -> Unit = {}
}
