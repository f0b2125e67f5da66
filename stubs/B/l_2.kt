package B

import androidx.compose.runtime.Composer

// Stands in for the renamed Composer.Empty, the value rememberedValue() gives for an empty slot.
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
