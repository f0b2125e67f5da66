package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Wraps a recovered composable lambda object, keyed, as the composable lambda the runtime calls. */
object ComposableLambdas {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
