package app.voice.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle

// Gives the real Compose classes the call forms the recovered VoiceScreen uses (renamed members of
// Composer, ScopeUpdateScope, State, Rect, FontWeight, Lifecycle).

fun Composer.isSkipping(): Boolean = skipping

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentCompositionLocalMap() = currentCompositionLocalMap

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

fun State<*>.getValue(): Any? = value

fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

fun B.j0_2.getIntValue(): Int = g()

val Lifecycle.c: Lifecycle.State get() = currentState

val Rect.Companion.zero: Rect get() = Zero

val FontWeight.Companion.boldThreshold: FontWeight get() = W600

val FontWeight.Companion.linkWeight: FontWeight get() = Medium

/**
 * Reads always give null and writes are dropped, unlike Material 3's ColorScheme, which keeps the
 * default radio colours once built.
 */
var androidx.compose.material3.ColorScheme.cachedRadioColors: material.RadioColors?
    get() = null
    set(colors) {}
