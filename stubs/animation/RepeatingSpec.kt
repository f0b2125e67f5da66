package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

// Stands in for the renamed InfiniteRepeatableSpec constructor (mode 1 restarts, 2 reverses).
fun RepeatingSpec(animation: DurationBasedAnimationSpec<Float>, mode: Int, offset: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, if (mode == 1) RepeatMode.Restart else RepeatMode.Reverse)
