package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stands in for the renamed SizeKt: a = fillMaxWidth, c = fillMaxSize, b = height, e = size (dp).
object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun b(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(size: Int): Modifier = Modifier.size(size.dp)
}
