package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stands in for the renamed PaddingKt: e = padding(horizontal, vertical), f = the same with a defaults mask.
object a_2 {
    @JvmStatic
    fun e(modifier: Modifier, horizontal: Int, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun f(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun f(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
