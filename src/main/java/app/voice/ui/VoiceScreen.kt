/*
 * Builds the voice calculator screen in Compose and also holds a set of standalone helpers for
 * layout, text, semantics, coroutines, fonts and back handling. calculatorScreen collects the view
 * model's flows and keeps local flags for the settings sheet, the model download prompt and
 * download progress. It lays out the display panel above animated content, then shows the settings
 * sheet and the two dialogs whenever those flags are set. startVoice either raises the download
 * flag or loads the Vosk model into the shared VoskModelManager, and reports readiness through
 * VoiceInitHandler. The composables share one scheme: a changed bitmask with a 3-bit slot per
 * parameter, remember slots read in a fixed order, and a restart block stored at the end. The
 * remaining helpers are plain calculations or walks of node and coordinate chains and do not
 * depend on the screen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.voice.ui

import activity.BackCallback
import activity.BackDispatcher
import activity.LifecycleBackCancellable
import activity.LifecycleHost
import activitycompose.LauncherRegistration
import animation.AnimationSpecs
import animation.Easings
import animation.RepeatingSpec
import animation.RepeatingTransition
import autofill.AutofillApi
import collection.NodeVector
import collections.ArrayBackedList
import collections.Lists
import compat.AutofillIdWrapper
import continuation.BaseResumable
import continuation.ResumableImpl
import coroutines.EmptyExecutionContext
import kotlin.coroutines.Continuation
import density.DensityInfo
import density.DensityValues
import androidx.compose.ui.unit.LayoutDirection
import emoji.MetadataList
import androidx.compose.ui.text.font.FontFamily
import font.FontStyles
import font.Weight
import functions.Callback0
import functions.Callback1
import functions.Callback2
import geometry.Bounds
import geometry.OffsetMath
import graphics.ColorValue
import graphics.LinearBrush
import input.InputData
import insets.EdgeInsets
import androidx.compose.foundation.interaction.MutableInteractionSource
import internal.LambdaBase
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnWeights
import layout.InsetPadding
import layout.RowColumnData
import layout.RowPolicies
import layout.SpacerMeasure
import lazyinit.LazyValue
import lazyinit.SynchronizedLazyValue
import lazyinit.Uninitialized
import lazyinit.UnsafeLazyValue
import material.BottomSheets
import material.Dialogs
import material.RadioColors
import material.RadioControl
import material.SchemeAccess
import androidx.compose.material3.ColorScheme
import material.TextLabel
import app.numeral.NumeralStyle
import app.numeral.NumeralReplacer
import node.DelegatingModifierNode
import node.NodeCoordinator
import node.NodeSearch
import node.NodeSetters
import node.SemanticsNodeModifier
import node.UiNode
import app.calculator.ui.SpeechRowContent
import parts.DialogTexts
import app.calculator.ui.ResetStateAction
import app.calculator.ui.DownloadConfirmButton
import app.calculator.ui.EmptyAction
import app.calculator.ui.VoiceStartAction
import app.calculator.ui.RadioOptionRestart
import app.calculator.ui.GraphicsLayerAction
import app.calculator.ui.CalcContentHandler
import app.calculator.ui.SpeechTextDispatch
import app.calculator.ui.ModalBottomSheetContent
import parts.SettingsSheetRestart
import app.calculator.ui.ErrorToastEffect
import app.calculator.ui.SettingsToggleHandler
import app.calculator.ui.VoiceInitHandler
import app.calculator.ui.VoicePanelRestart
import platform.PlatformLocals
import reflect.FunctionRef
import runtime.GroupComposer
import runtime.IntValueState
import runtime.MutableValueState
import runtime.NodeHelpers
import runtime.RememberSentinel
import runtime.RestartLambda
import runtime.RuntimeEffects
import runtime.ScopeHolder
import runtime.ValueState
import semantics.SemanticsTreeNode
import shapes.Shapes
import starters.ContextStart
import starters.RestrictedStart
import text.ParagraphInfo
import androidx.compose.ui.text.TextStyle
import textlayout.MinLinesCache
import theme.Palette
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierNode
import ui.ModifierRoot
import androidx.compose.ui.Modifier
import uilayout.Coordinates
import uilayout.Measured
import units.Units
import app.viewmodel.CalcViewModel
import app.vosk.VoskModelManager

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId

import androidx.activity.result.contract.ActivityResultContracts

import com.synetec.voicecalc.app.SuanLiApp

import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.SpeechService

/**
 * The class keeps no state of its own: every helper sits in the companion, and subclasses supply
 * only transform and accepts.
 */
abstract class VoiceScreen {

    companion object {

        /**
         * Returns a bit set: 1 when weight reaches Weight.boldThreshold, 2 when
         * FontStyles.matches(style, 1) holds, 3 for both and 0 for neither. For example, a weight
         * equal to the threshold with a non-italic style gives 1, and a lighter italic style gives
         * 2.
         */
        @JvmStatic
        fun fontSynthesisFlags(weight: Weight, style: Int): Int {
            val threshold = Weight.boldThreshold
            val compared = weight.weight.compareTo(threshold.weight)
            var flags = 0
            val bold: Int
            // compared is 0 when the weight equals the threshold, so that weight already counts as
            // bold.
            if (compared >= 0) {
                bold = 1
            } else {
                bold = 0
            }
            val italic = FontStyles.matches(style, 1)
            // The combined case is tested first so that the single-flag branches below cannot take
            // it.
            if (italic && bold != 0) {
                flags = 3
            } else if (bold != 0) {
                flags = 1
            } else if (italic) {
                flags = 2
            }
            return flags
        }

        /**
         * Autofill ids exist only from API 26. On older devices this returns null without calling
         * the autofill API, so callers must handle null.
         */
        @JvmStatic
        fun autofillIdOf(view: View): AutofillIdWrapper? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = AutofillApi.getAutofillId(view)
                return AutofillIdWrapper(id)
            }
            return null
        }

        /**
         * Walks the layout node's modifier chain from its head and returns the first
         * SemanticsNodeModifier that merges descendants. Delegating nodes are searched depth first
         * through their delegates that carry kind bit 8.
         */
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: UiNode): SemanticsNodeModifier? {
            val head = layoutNode.nodes.head as ModifierNode
            var current: ModifierNode? = head
            var found: ModifierNode? = null
            // childKindSet is treated as covering this node and every node after it. A clear bit 8
            // therefore means no candidate can follow, and the whole walk is skipped.
            if ((head.childKindSet and 8) != 0) {
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        // The stack is allocated only when a delegating node has two or more
                        // matching delegates, so the single-delegate path does not allocate.
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is SemanticsNodeModifier) {
                                // A semantics node that does not merge descendants is passed over,
                                // and the search goes on.
                                if (candidate.mergesDescendants()) {
                                    found = candidate
                                    break@outer
                                }
                            } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // The first matching delegate becomes the next candidate
                                        // directly, so single-delegate chains advance without the
                                        // stack.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            // On the second match, the first match (still held in
                                            // candidate) also moves onto the stack, so both get
                                            // visited. If delegates A and B both match, the stack
                                            // ends as [A, B] and B is popped first.
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop continues on that delegate. With
                                // zero or several matches it falls through and takes the next node
                                // from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeSearch.pop(stack)
                        }
                    }
                    // The walk stops as soon as no later node carries bit 8.
                    if ((current.childKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            // The result is null when no node in the chain is a SemanticsNodeModifier that also
            // merges descendants.
            return found as SemanticsNodeModifier?
        }

        /**
         * Finds the last value reached when stepping from start towards end, using remainders
         * instead of a loop. With start 0, end 10 and step 3, end mod 3 is 1 and start mod 3 is 0,
         * so 1 is subtracted and 9 is returned. If start has already reached or passed end for the
         * step's direction, end is returned unchanged.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    // Kotlin's % keeps the sign of the dividend, so each negative remainder is
                    // shifted into the range 0 to step-1 before it is used.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // This branch is reached only for step <= 0. A step of exactly zero has no last
                // element and is rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Mirrors the positive case using the step's magnitude, with the remainder
                    // added back. For start 10, end 0 and step -3 the remainders are 1 and 0, so
                    // the result is 0 + 1 = 1, the last of 10, 7, 4, 1.
                    val negated = -step
                    val startMod = start % negated
                    val startRem = if (startMod < 0) startMod + negated else startMod
                    val endMod = end % negated
                    val diff = (startRem - (if (endMod < 0) endMod + negated else endMod)) % negated
                    last += if (diff < 0) diff + negated else diff
                }
            }
            return last
        }

        @JvmStatic
        fun rowColumnDataOf(measured: Measured): RowColumnData? {
            // The parent data is returned only when it is RowColumnData, so children of any other
            // layout read as null.
            val data = measured.parentData()
            return if (data is RowColumnData) data else null
        }

        @JvmStatic
        fun weightOf(data: RowColumnData?): Float {
            // A child without row or column data counts as weight 0.
            return if (data != null) data.weight else 0.0f
        }

        /**
         * Only a ResumableImpl can supply an intercepted form. Any other continuation, or one
         * whose intercepted() yields null, is returned as passed in.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            var result = continuation
            val impl: ResumableImpl?
            if (continuation is ResumableImpl) {
                impl = continuation
            } else {
                impl = null
            }
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    result = intercepted
                }
            }
            return result
        }

        /**
         * Stores the initializer and marks the value as not yet computed with the Uninitialized
         * sentinel, so the first read runs the initializer. The cast requires the callback to be a
         * LambdaBase; any other Callback0 throws ClassCastException here.
         */
        @JvmStatic
        fun unsafeLazy(initializer: Callback0): LazyValue {
            val uninitialized = Uninitialized.instance
            val lazy = UnsafeLazyValue()
            lazy.initializer = initializer as LambdaBase
            lazy.cached = uninitialized
            return lazy
        }

        @JvmStatic
        fun synchronizedLazy(initializer: Callback0): SynchronizedLazyValue {
            // Unlike unsafeLazy, this passes the callback straight to the SynchronizedLazyValue
            // constructor, without the LambdaBase cast.
            return SynchronizedLazyValue(initializer)
        }

        /**
         * Walks an OpenType font's table directory to its meta table and finds the first data map
         * whose tag is one of the two accepted. It returns a MetadataList positioned on the root
         * table of that map's data. Any layout it cannot follow ends in IOException.
         */
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataList {
            // Reads from a duplicate, so only the copy's position and byte order change; the
            // caller's buffer keeps its own.
            val copy = buffer.duplicate()
            copy.order(ByteOrder.BIG_ENDIAN)
            (copy as Buffer).position(copy.position() + 4)
            val tableCount = copy.getShort().toInt() and 0xffff
            // Capping the table count bounds the directory scan, so a corrupt header cannot send
            // the loop far past the directory.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (copy as Buffer).position(copy.position() + 6)
            // entryIndex counts data maps inside the meta table; index counts table records in the
            // font directory.
            var entryIndex = 0
            var index = 0
            var tableOffset = -1L
            while (true) {
                if (index >= tableCount) {
                    // Running out of directory entries leaves -1 as the not-found marker that is
                    // checked below.
                    tableOffset = -1L
                    break
                }
                // Each table record is 16 bytes: tag, checksum (skipped), offset, and length
                // (skipped).
                val tag = copy.getInt()
                (copy as Buffer).position(copy.position() + 4)
                // The mask reads the 32-bit offset as unsigned, so an offset above Int.MAX_VALUE
                // stays positive.
                tableOffset = copy.getInt().toLong() and 0xffffffffL
                (copy as Buffer).position(copy.position() + 4)
                // table tag "meta"
                if (1835365473 == tag) {
                    break
                }
                index++
            }
            if (tableOffset != -1L) {
                // Adding skip to the current position lands exactly on tableOffset, the start of
                // the meta table.
                val skip = (tableOffset - copy.position()).toInt()
                (copy as Buffer).position(copy.position() + skip)
                (copy as Buffer).position(copy.position() + 12)
                // This count is reached after skipping the meta table's three leading 32-bit
                // fields.
                val entryCount = copy.getInt().toLong() and 0xffffffffL
                while (entryIndex < entryCount) {
                    val tag = copy.getInt()
                    val dataOffset = copy.getInt().toLong() and 0xffffffffL
                    // The data length is read only to advance to the next 12-byte map record.
                    copy.getInt()
                    // only "Emji" and "emji" entries hold the metadata
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++
                        continue
                    }
                    (copy as Buffer).position((dataOffset + tableOffset).toInt())
                    val list = MetadataList()
                    // The payload is read little-endian, unlike the big-endian font tables around
                    // it.
                    copy.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int is an offset from the current position to the root table.
                    // Subtracting the root's own first int from the root gives the vtable
                    // position, and the short stored there is kept as the vtable size.
                    val rootOffset = copy.getInt(copy.position())
                    val root = copy.position() + rootOffset
                    list.buffer = copy
                    list.tablePosition = root
                    list.vtablePosition = root - copy.getInt(root)
                    list.vtableSize = list.buffer.getShort(list.vtablePosition)
                    return list
                }
            }
            // Reached when the font has no meta table, or when none of its maps carries an
            // accepted tag.
            throw IOException("Cannot read metadata.")
        }

        /**
         * These three helpers never return normally; each always throws with the message it is
         * given.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun failWithState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Reorders the insets into InsetPadding's argument order: left, top, right, bottom.
         */
        @JvmStatic
        fun insetPaddingOf(insets: EdgeInsets): InsetPadding {
            val left = insets.left
            val bottom = insets.bottom
            val top = insets.top
            val right = insets.right
            return InsetPadding(left, top, right, bottom)
        }

        /**
         * Reads the Long as an unsigned 64-bit value. The top 53 bits fit a Double exactly;
         * multiplying by 2048 restores their place, and the low 11 bits are added back. For -1
         * (all bits set) this gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, rounded to the nearest
         * Double.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Composable body of the calculator screen. It turns view model flows into states, keeps
         * local flags in remember slots, builds a column with the display panel and animated
         * content, and then emits the settings sheet and the download and progress dialogs after
         * the column.
         */
        @JvmStatic
        fun calculatorScreen(viewModel: CalcViewModel, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2056126720)
            val dirty: Int
            // Each parameter owns a 3-bit slot of changed, and a zero slot means the caller did
            // not know, so the composer is asked. Bit 8 selects instance comparison; the slot then
            // stores 4 for changed or 2 for unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The body is skipped only when the low two bits of dirty read exactly 2 (viewModel
            // unchanged, bit 0 clear) and the composer allows skipping. Even then, the restart
            // block at the end is still registered.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val contextLocal = PlatformLocals.localContext
                val context = composer.consume(contextLocal) as Context
                val displayText: ValueState = VoiceComponents.collectState(viewModel.displayText, composer)
                // The state returned for history is never read in this function.
                VoiceComponents.collectState(viewModel.history, composer)
                val expressionText: ValueState = VoiceComponents.collectState(viewModel.expressionText, composer)
                val voiceEnabled: ValueState = VoiceComponents.collectState(viewModel.voiceEnabled, composer)
                val broadcastMode: ValueState = VoiceComponents.collectState(viewModel.broadcastMode, composer)
                val listeningState: MutableValueState = VoiceComponents.collectState(viewModel.listeningState, composer)
                val voiceModeActive: ValueState = VoiceComponents.collectState(viewModel.voiceModeActive, composer)
                val toastMessage: MutableValueState = VoiceComponents.collectState(viewModel.toastMessage, composer)
                // Remember slots are positional: rememberedValue returns whatever the same call
                // position stored on the previous pass. These groups must therefore run in the
                // same order every time, or the stored values land in the wrong variables.
                composer.startReplaceGroup(-1818915810)
                var rememberedSettings = composer.rememberedValue()
                val empty = RememberSentinel.empty
                // The sentinel marks the first composition at this slot; later passes reuse the
                // stored state.
                if (rememberedSettings === empty) {
                    rememberedSettings = RuntimeEffects.mutableStateOf(false)
                    composer.updateRememberedValue(rememberedSettings)
                }
                val settingsVisible = rememberedSettings as MutableValueState
                composer.endGroup(false)
                composer.startReplaceGroup(-1818913986)
                var rememberedInitializing = composer.rememberedValue()
                if (rememberedInitializing === empty) {
                    rememberedInitializing = RuntimeEffects.mutableStateOf(false)
                    composer.updateRememberedValue(rememberedInitializing)
                }
                val initializing = rememberedInitializing as MutableValueState
                composer.endGroup(false)
                composer.startReplaceGroup(-1818911906)
                var rememberedDownload = composer.rememberedValue()
                if (rememberedDownload === empty) {
                    rememberedDownload = RuntimeEffects.mutableStateOf(false)
                    composer.updateRememberedValue(rememberedDownload)
                }
                val downloadVisible = rememberedDownload as MutableValueState
                composer.endGroup(false)
                composer.startReplaceGroup(-1818909890)
                var rememberedProgress = composer.rememberedValue()
                if (rememberedProgress === empty) {
                    // -1 means no download is under way. The progress dialog below appears only
                    // for values of 0 and above.
                    rememberedProgress = IntValueState(-1)
                    composer.updateRememberedValue(rememberedProgress)
                }
                val downloadProgress = rememberedProgress as IntValueState
                composer.endGroup(false)
                // This slot has no replace group around it, but it still depends on being read at
                // the same position each pass. The scope is created once, so it outlives
                // recompositions.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    val created = RuntimeEffects.createCompositionScope(composer)
                    val holder = ScopeHolder(created)
                    composer.updateRememberedValue(holder)
                    rememberedScope = holder
                }
                val coroutineScope = (rememberedScope as ScopeHolder).scope
                // The cast requires the application object to be SuanLiApp; any other Application
                // throws ClassCastException.
                val app = context.applicationContext as SuanLiApp
                composer.startReplaceGroup(-1818904985)
                var rememberedService = composer.rememberedValue()
                // The service is read from the application container only on first composition and
                // reused afterwards.
                if (rememberedService === empty) {
                    rememberedService = app.container().voiceService
                    composer.updateRememberedValue(rememberedService)
                }
                val service = rememberedService as VoskModelManager
                composer.endGroup(false)
                val permissionContract = ActivityResultContracts.RequestPermission()
                composer.startReplaceGroup(-1818839856)
                val serviceChanged = composer.changedInstance(service)
                // modelBits is the viewModel slot. A value of 4 means the caller already reported
                // viewModel as changed, so the handlers below are rebuilt without asking the
                // composer.
                val modelBits = dirty and 0xe
                // The permission handler is rebuilt when service, viewModel or context differ from
                // the last pass, so it does not keep references to replaced objects.
                val handlerInvalid = serviceChanged or (modelBits == 4 || (dirty and 8) != 0 && composer.changedInstance(viewModel)) or composer.changedInstance(context)
                var rememberedHandler = composer.rememberedValue()
                if (handlerInvalid || rememberedHandler === empty) {
                    rememberedHandler = VoiceStartAction(service, viewModel, downloadVisible, initializing, context)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val onPermissionResult = rememberedHandler as Callback1
                composer.endGroup(false)
                // The launcher requests a single permission, and its result is handed to
                // onPermissionResult.
                val launcher = LauncherRegistration.rememberLauncher(permissionContract, onPermissionResult, composer)
                val toast = toastMessage.getValue() as String?
                composer.startReplaceGroup(-1818835985)
                // The toast state object is also part of the check, so a new state object rebuilds
                // the effect block as well.
                val toastInvalid = composer.changed(toastMessage) or composer.changedInstance(context) or (modelBits == 4 || (dirty and 8) != 0 && composer.changedInstance(viewModel))
                var rememberedToast = composer.rememberedValue()
                if (toastInvalid || rememberedToast === empty) {
                    rememberedToast = ErrorToastEffect(toastMessage, context, viewModel, null)
                    composer.updateRememberedValue(rememberedToast)
                }
                val toastBlock = rememberedToast as Callback2
                composer.endGroup(false)
                // The current toast message is passed as the effect's key, together with the
                // remembered block.
                RuntimeEffects.launchedEffect(composer, toast, toastBlock)
                val fillSize = androidx.compose.foundation.layout.c_2.c
                // The column packs its children from the top and aligns them to the start edge.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, fillSize)
                val factory = NodeSetters.factory
                // The existing node is reused on recomposition; a new one is created only while
                // inserting.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeEffects.setNodeProperty(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeEffects.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeEffects.setNodeProperty(composer, columnModifier, NodeSetters.setModifier)
                // The display panel and the content area below take weights 3 and 7, a 3:7 ratio.
                VoiceComponents.displayPanel(displayText.getValue() as String, expressionText.getValue() as String,
                    ColumnWeights.weighted(3.0f).then(androidx.compose.foundation.layout.c_2.a), composer, 0)
                val voiceMode = voiceModeActive.getValue() as Boolean
                val contentModifier = ColumnWeights.weighted(7.0f)
                composer.startReplaceGroup(1752652638)
                // Remembered once, so animatedContent receives the same transition instance on
                // every pass.
                var rememberedTransitions = composer.rememberedValue()
                if (rememberedTransitions === empty) {
                    rememberedTransitions = NumeralReplacer(3)
                    composer.updateRememberedValue(rememberedTransitions)
                }
                val transitionSpec = rememberedTransitions as Callback1
                composer.endGroup(false)
                VoiceComponents.animatedContent(voiceMode, contentModifier, transitionSpec, null, "voiceModeTransition", null,
                    ComposableLambdas.rememberLambda(-412978713, CalcContentHandler(listeningState, service, context, viewModel, launcher, downloadVisible, initializing, settingsVisible), composer), composer, 1597824)
                // Closes the column node. Everything emitted after this point sits outside the
                // column.
                composer.endGroup(true)
                composer.startReplaceGroup(-1818758311)
                // The settings sheet is in the composition only while settingsVisible is true, and
                // its groups are removed when the flag clears.
                if (settingsVisible.getValue() as Boolean) {
                    val enabled = voiceEnabled.getValue() as Boolean
                    val mode = broadcastMode.getValue() as NumeralStyle
                    composer.startReplaceGroup(-1818753635)
                    // This is the same viewModel test as above, turned into 0 or 1. The handlers
                    // are rebuilt only when the view model changes.
                    val toggleInvalid = if (modelBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(viewModel))) 0 else 1
                    var rememberedToggle = composer.rememberedValue()
                    if (toggleInvalid != 0 || rememberedToggle === empty) {
                        // The second argument, 0 here and 1 below, selects between the two
                        // handlers that settingsSheet receives as onVoiceToggle and onModeChange.
                        rememberedToggle = SettingsToggleHandler(viewModel, 0)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onVoiceToggle = rememberedToggle as Callback1
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1818751650)
                    val modeInvalid = if (modelBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(viewModel))) 0 else 1
                    var rememberedMode = composer.rememberedValue()
                    if (modeInvalid != 0 || rememberedMode === empty) {
                        rememberedMode = SettingsToggleHandler(viewModel, 1)
                        composer.updateRememberedValue(rememberedMode)
                    }
                    val onModeChange = rememberedMode as Callback1
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1818749740)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        // No key is needed, because settingsVisible is itself remembered. This
                        // handler stays valid for as long as the screen is composed.
                        rememberedDismiss = ResetStateAction(settingsVisible, 0)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Callback0
                    composer.endGroup(false)
                    // 24576 is 0x6000, which fills onDismiss's slot so settingsSheet does not
                    // compare it. Every other slot is 0, which leaves those comparisons to
                    // settingsSheet.
                    settingsSheet(enabled, mode, onVoiceToggle, onModeChange, onDismiss, composer, 24576)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(-1818747676)
                // The download prompt shows while downloadVisible is true, and its dismiss handler
                // resets that flag.
                if (downloadVisible.getValue() as Boolean) {
                    composer.startReplaceGroup(-1818745766)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = ResetStateAction(downloadVisible, 1)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Callback0
                    composer.endGroup(false)
                    Dialogs.alert(onDismiss, ComposableLambdas.rememberLambda(-1162375498, DownloadConfirmButton(downloadVisible, initializing, downloadProgress, coroutineScope, context, viewModel, service), composer), null,
                        ComposableLambdas.rememberLambda(-2110427464, SpeechRowContent(2, downloadVisible), composer), null, DialogTexts.downloadTitle,
                        ComposableLambdas.rememberLambda(762461883, SpeechRowContent(3, service), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0,
                        16276)
                }
                composer.endGroup(false)
                // Shown for any progress value of 0 or more. Its dismiss handler does nothing, so
                // a dismiss request leaves the dialog open until the progress state goes below 0
                // again.
                if (downloadProgress.getIntValue() >= 0) {
                    composer.startReplaceGroup(-1818725793)
                    var rememberedNoOp = composer.rememberedValue()
                    if (rememberedNoOp === empty) {
                        rememberedNoOp = EmptyAction()
                        composer.updateRememberedValue(rememberedNoOp)
                    }
                    val onDismiss = rememberedNoOp as Callback0
                    composer.endGroup(false)
                    Dialogs.alert(onDismiss, DialogTexts.progressConfirm, null, null, null, DialogTexts.progressTitle, ComposableLambdas.rememberLambda(-436273382, SpeechRowContent(1, downloadProgress), composer), null, 0L,
                        0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // SpeechTextDispatch is stored as this scope's restart block, with the original
                // changed value and viewModel.
                restartScope.updateBlock = SpeechTextDispatch(changed, 1, viewModel)
            }
        }

        @JvmStatic
        fun setFlag(state: MutableValueState, value: Boolean) {
            // startVoice uses this to clear initializing.
            state.setValue(value)
        }

        /**
         * When the model is missing, this shows the download dialog and returns without starting.
         * Otherwise it clears initializing and marks voice active. Readiness is reported through
         * VoiceInitHandler: true if the service is already ready or is set up here, false if it
         * is disabled or setup fails.
         */
        @JvmStatic
        fun startVoice(service: VoskModelManager, viewModel: CalcViewModel, downloadVisible: MutableValueState, initializing: MutableValueState, context: Context) {
            // This check runs first, so a missing model only raises the download flag and leaves
            // initializing and the view model untouched.
            if (!service.isModelInstalled) {
                downloadVisible.setValue(true)
                return
            }
            // initializing is cleared and voice is marked active before readiness is known. Both
            // therefore happen even when setup fails below.
            setFlag(initializing, false)
            viewModel.setVoiceActive(true)
            val onReady = VoiceInitHandler(service, viewModel, context, initializing)
            // A model loaded by an earlier call is reused; no second Model or Recognizer is
            // created.
            if (service.modelReady) {
                onReady.invoke(true)
            } else if (!service.voskAvailable) {
                onReady.invoke(false)
            } else if (!service.isModelInstalled) {
                Log.w("VoskVoiceService", "Model not downloaded")
                onReady.invoke(false)
            } else {
                // Declared outside the try so that the catch can close whatever was created before
                // the exception.
                var model: Model? = null
                var recognizer: Recognizer? = null
                try {
                    // Loading the model or the recognizer can throw. Any exception is logged and
                    // reported as not ready, what was loaded is closed, and isReady stays unchanged.
                    model = Model(File(service.app.filesDir, "vosk-model").absolutePath)
                    // grammar restricted to Chinese numerals and the four operators
                    recognizer = Recognizer(model, 16000.0f,
                        "[\"[unk]\",\"\u96f6\",\"\u4e00\",\"\u4e8c\",\"\u4e24\",\"\u4e09\",\"\u56db\",\"\u4e94\",\"\u516d\",\"\u4e03\",\"\u516b\",\"\u4e5d\",\"\u5341\",\"\u767e\",\"\u5343\",\"\u4e07\",\"\u70b9\",\"\u52a0\",\"\u51cf\",\"\u4e58\",\"\u9664\"]")
                    // The speech service uses the same 16000 Hz rate as the recognizer.
                    service.speechService = SpeechService(recognizer, 16000.0f)
                    // modelReady is set only after the speech service exists, so a later call that
                    // sees it true finds the service in place.
                    service.modelReady = true
                    Log.d("VoskVoiceService", "Vosk ready")
                    onReady.invoke(true)
                } catch (e: Exception) {
                    Log.e("VoskVoiceService", "Vosk init failed: " + e.message, e)
                    // The recognizer is closed before the model it was built from. Either one may
                    // still be null if the failure came before it was created.
                    recognizer?.close()
                    model?.close()
                    onReady.invoke(false)
                }
            }
        }

        /**
         * Draws nothing of its own: it emits a spacer whose modifier carries onDraw. The size
         * comes from modifier and the drawing from the callback.
         */
        @JvmStatic
        fun canvasBox(modifier: Modifier, onDraw: Callback1, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-932836462)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Merges onDraw's slot into dirty (32 if changed, 16 if not). The body is skipped only
            // when dirty masked with 0x13 is 18, meaning both slots are unchanged and bit 0 is
            // clear.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = RestartLambda(changed, 6, modifier, onDraw)
            }
        }

        @JvmStatic
        fun packOffset(x: Int): Long {
            // Puts x in the upper 32 bits and leaves the lower 32 bits zero. For x = 5 the result
            // is 5 shl 32 = 21474836480.
            return (x.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * One clickable row holding a radio button and its text. Tapping the row or the button
         * calls onClick.
         */
        @JvmStatic
        fun radioOption(selected: Boolean, label: String, onClick: Callback0, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1015956034)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(selected)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each of the three slots. A value of 146 (0x92)
            // means all three are unchanged.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a,
                    onClick), 0.0f, 8, 1)
                val verticalCenter = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeEffects.setNodeProperty(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeEffects.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeEffects.setNodeProperty(composer, materialized, NodeSetters.setModifier)
                val accent = Palette.accent
                val unspecified = ColorValue.unspecified
                val schemeColors = composer.consume(SchemeAccess.localScheme) as ColorScheme
                // The default radio colours are derived once per colour scheme and cached on it,
                // so later rows skip the four lookups.
                var colors = schemeColors.cachedRadioColors
                if (colors == null) {
                    val selectedColor = SchemeAccess.colorFor(schemeColors, 26)
                    val unselectedColor = SchemeAccess.colorFor(schemeColors, 19)
                    // Both disabled colours come from the same scheme colour at 38% alpha.
                    val disabledSelectedColor = ColorValue.withAlpha(SchemeAccess.colorFor(schemeColors, 18), 0.38f)
                    val disabledUnselectedColor = ColorValue.withAlpha(SchemeAccess.colorFor(schemeColors, 18), 0.38f)
                    colors = RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
                    schemeColors.cachedRadioColors = colors
                }
                // 16L is the packed value of an unspecified colour
                val selectedColor = if (accent == 16L) colors.selected else accent
                // Only the selected colour can be overridden, by Palette.accent. The other three
                // fall back to the cached defaults whenever unspecified holds the packed
                // unspecified value.
                val unselectedColor = if (unspecified != 16L) unspecified else colors.unselected
                val disabledSelectedColor = if (unspecified != 16L) unspecified else colors.disabledSelected
                val disabledUnselectedColor = if (unspecified == 16L) colors.disabledUnselected else unspecified
                val radioColors = RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
                // Shifting dirty right by 3 moves each slot down one place. onClick's slot (0x380)
                // lands on 0x70, the radio's second parameter, and label's slot (0x70) lands on
                // 0xe, the first parameter of TextLabel.draw.
                val shifted = dirty shr 3
                RadioControl.radio(selected, onClick, null, false, radioColors, null, composer, (dirty and 0xe) or (shifted and 0x70))
                TextLabel.draw(label, null, 0L, Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    (shifted and 0xe) or 0xc00, 0, 131062)
                // Closes the row node opened above.
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = RadioOptionRestart(selected, label, onClick, changed)
            }
        }

        /**
         * Uses the same chain walk as findMergingSemanticsNode, but stops at the first
         * SemanticsNodeModifier whether or not it merges. The layout node must have such a
         * modifier and a semantics configuration, or the !! below throws NullPointerException.
         */
        @JvmStatic
        fun semanticsTreeNodeOf(layoutNode: UiNode, mergingEnabled: Boolean): SemanticsTreeNode {
            val head = layoutNode.nodes.head as ModifierNode
            var current: ModifierNode? = head
            var found: ModifierNode? = null
            if ((head.childKindSet and 8) != 0) {
                outer@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is SemanticsNodeModifier) {
                                found = candidate
                                break@outer
                            }
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeSearch.pop(stack)
                        }
                    }
                    if ((current.childKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            val outerNode = found!!.self
            val config = layoutNode.semanticsConfiguration()!!
            return SemanticsTreeNode(outerNode, mergingEnabled, layoutNode, config)
        }

        /**
         * Opens a bottom sheet in the sheet palette. The four values go to
         * ModalBottomSheetContent, and onDismiss goes to the sheet itself.
         */
        @JvmStatic
        fun settingsSheet(voiceEnabled: Boolean, broadcastMode: NumeralStyle, onVoiceToggle: Callback1, onModeChange: Callback1, onDismiss: Callback0, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(592212051)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(voiceEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(broadcastMode)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onVoiceToggle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onModeChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // 0x2493 masks bit 0 and the low bit of all five slots. A value of 9362 (0x2492) means
            // all five are unchanged.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // (dirty shr 12) and 0xe moves onDismiss's slot (0xe000) down to the first slot,
                // matching its place as BottomSheets.show's first argument.
                BottomSheets.show(onDismiss, null, null, 0.0f, null, Palette.sheetBackground, Palette.sheetContent, 0.0f, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(-450654608, ModalBottomSheetContent(voiceEnabled, broadcastMode, onModeChange, onVoiceToggle), composer), composer, ((dirty shr 12) and 0xe) or 0x1b0000, 384)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SettingsSheetRestart(voiceEnabled, broadcastMode, onVoiceToggle, onModeChange, onDismiss, changed)
            }
        }

        /**
         * Emits a leaf layout node that uses SpacerMeasure as its policy. Unlike the other
         * composables here it opens no restart group, so it never skips on its own and recomposes
         * together with its caller.
         */
        @JvmStatic
        fun spacer(composer: GroupComposer, modifier: Modifier) {
            val policy = SpacerMeasure.instance
            val keyHash = composer.compoundKeyHash
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val localMap = composer.currentCompositionLocalMap()
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeEffects.setNodeProperty(composer, policy, NodeSetters.setMeasurePolicy)
            RuntimeEffects.setNodeProperty(composer, localMap, NodeSetters.setLocalMap)
            RuntimeEffects.setNodeProperty(composer, materialized, NodeSetters.setModifier)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // Closes the node opened by startReusableNode, so callers must not close it again.
            composer.endGroup(true)
        }

        /**
         * Packs start into the upper 32 bits and end into the lower 32, so start 2 and end 5 give
         * 0x0000000200000005. Only negative values are rejected; end may be smaller than start.
         */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * A centred column holding a pulsing circular button, a hint line and a back link.
         * listening selects the icon, the hint, the pulse speed and size, and whether a tap calls
         * onStop or onStart.
         */
        @JvmStatic
        fun voicePanel(listening: Boolean, onStart: Callback0, onStop: Callback0, onBack: Callback0, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1379539745)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(listening)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onStop)) 256 else 128)
            }
            // 0x493 masks bit 0 and the low bit of four slots. A value of 1170 (0x492) means all
            // four are unchanged.
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onBack)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val base = ModifierRoot.empty
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val centered = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centered, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, fillSize)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                RuntimeEffects.setNodeProperty(composer, columnPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeEffects.setNodeProperty(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeEffects.setNodeProperty(composer, columnModifier, setModifier)
                val empty = RememberSentinel.empty
                val transition = RepeatingTransition.remember(composer)
                // pulse faster and wider while listening
                val targetScale = if (listening) 1.08f else 1.04f
                val tween = AnimationSpecs.tween(if (listening) 800 else 2000, 0, Easings.standard, 2)
                val repeatSpec = RepeatingSpec(tween, 2, 0)
                val initial: Float = 1.0f
                val target: Float = targetScale
                // The scale animates between 1.0 and the target, repeating with the chosen tween.
                val scaleValue = RepeatingTransition.animate(transition, initial, target, repeatSpec, composer)
                val sized = androidx.compose.foundation.layout.c_2.e(160)
                composer.startReplaceGroup(459377353)
                val scaleChanged = composer.changed(scaleValue)
                var rememberedLayer = composer.rememberedValue()
                // The layer block captures scaleValue, so it is rebuilt whenever that state object
                // changes.
                if (scaleChanged || rememberedLayer === empty) {
                    rememberedLayer = GraphicsLayerAction(scaleValue, 0)
                    composer.updateRememberedValue(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Callback1
                composer.endGroup(false)
                val clipped = Units.clip(androidx.compose.ui.graphics.a_2.a(sized, layerBlock), Shapes.circle)
                val gradient = arrayOfNulls<ColorValue>(2)
                val startColor = Palette.gradientStart
                gradient[0] = ColorValue(startColor)
                val endColor = Palette.gradientEnd
                gradient[1] = ColorValue(endColor)
                // Two-stop gradient from gradientStart to gradientEnd. gradientStart is reused
                // below as the colour of the back link.
                val gradientColors = Lists.listOf(gradient)
                val background = androidx.compose.foundation.a_2.a(clipped,
                    LinearBrush(gradientColors, 9205357640488583168L, Float.POSITIVE_INFINITY, 0))
                // A tap stops listening when it is active and starts it otherwise.
                val onClick = if (listening) onStop else onStart
                composer.startReplaceGroup(459393055)
                var rememberedInteractions = composer.rememberedValue()
                // Remembered so the interaction source, and any press state it holds, survives
                // recomposition.
                if (rememberedInteractions === empty) {
                    rememberedInteractions = MutableInteractionSource()
                    composer.updateRememberedValue(rememberedInteractions)
                }
                val interactions = rememberedInteractions as MutableInteractionSource
                composer.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.d(background, interactions, null, false, onClick, 28)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, clickable)
                // A nested box node inside the column, reusing the column's factory and setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeEffects.setNodeProperty(composer, boxPolicy, setPolicy)
                RuntimeEffects.setNodeProperty(composer, boxLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                RuntimeEffects.setNodeProperty(composer, boxModifier, setModifier)
                val icon = if (listening) "\ud83d\udd34" else "\ud83c\udfa4"
                TextLabel.draw(icon, null, 0L, Units.sp(48), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131062)
                // Closes the box. The spacers and texts that follow are children of the column.
                composer.endGroup(true)
                spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 20))
                TextLabel.draw(if (listening) "\u70b9\u51fb\u505c\u6b62" else "\u70b9\u51fb\u5f00\u59cb\u8bf4\u8bdd", null, Palette.hintText,
                    Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                spacer(composer, androidx.compose.foundation.layout.c_2.b(base, 24))
                val fontSize = Units.sp(15)
                val linkWeight = Weight.linkWeight
                TextLabel.draw("\u2190 \u8fd4\u56de\u952e\u76d8", androidx.compose.foundation.a_2.e(base, onBack), startColor, fontSize, null, linkWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024)
                // Closes the column.
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = VoicePanelRestart(listening, onStart, onStop, onBack, changed)
            }
        }

        /**
         * Compares the window of length elements starting at offset with other, using equals on
         * each pair. A size mismatch returns false at once, and an empty window equals an empty
         * list.
         */
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            val result = false
            if (length == size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return result
                    }
                }
                return true
            }
            return result
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ArrayBackedList): String {
            // The initial capacity allows three characters per element plus the two brackets, for
            // example 8 for a window of two.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // An element that is the owning list itself is printed as a marker; formatting it
                // normally would call back into this function without end.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * Registers onBack with the dispatcher through a cancellable tied to the owner's
         * lifecycle. If that lifecycle is already DESTROYED, nothing is registered and the
         * callback is dropped.
         */
        @JvmStatic
        fun addBackCallback(dispatcher: BackDispatcher, owner: LifecycleHost, onBack: Callback1) {
            val callback = BackCallback(onBack, true)
            val lifecycle = owner.lifecycle()
            if (lifecycle.c != androidx.lifecycle.n_2.DESTROYED) {
                val cancellable = LifecycleBackCancellable(dispatcher, lifecycle, callback)
                callback.cancellables.add(cancellable)
                // The dispatcher's enabled callbacks are refreshed right after adding.
                // enabledChanged is then pointed at the same method, so later changes to the
                // callback's enabled state are picked up.
                dispatcher.updateEnabledCallbacks()
                callback.enabledChanged = FunctionRef(0, dispatcher, BackDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 2)
            }
        }

        /**
         * With a parent, the parent is asked for this node's bounds in its own space; a root falls
         * back to its own size. The size packs width in the upper 32 bits and height in the lower
         * 32, so 100 by 50 gives Bounds(0, 0, 100, 50).
         */
        @JvmStatic
        fun boundsInParent(coordinates: Coordinates): Bounds {
            val parent = coordinates.parentCoordinates()
            return if (parent != null) parent.localBoundsOf(coordinates, true) else Bounds(0.0f, 0.0f,
                (coordinates.size() shr 32).toInt().toFloat(), (coordinates.size() and 0xffffffffL).toInt().toFloat())
        }

        /**
         * Clamps the node's bounds in root space to the root's size, maps the four corners into
         * window space, and takes their extremes. A rotated or scaled root therefore still yields
         * an axis-aligned box.
         */
        @JvmStatic
        fun boundsInWindow(coordinator: NodeCoordinator): Bounds {
            val root = findRootCoordinates(coordinator)
            var maxX = (root.size() shr 32).toInt().toFloat()
            var maxY = (root.size() and 0xffffffffL).toInt().toFloat()
            // Looks up the root a second time; the walk returns the same root as above.
            val bounds = findRootCoordinates(coordinator).localBoundsOf(coordinator, true)
            var left = bounds.left
            var bottom = 0.0f
            if (left < 0.0f) {
                left = 0.0f
            }
            if (left > maxX) {
                left = maxX
            }
            var top = bounds.top
            if (top < 0.0f) {
                top = 0.0f
            }
            if (top > maxY) {
                top = maxY
            }
            var right = bounds.right
            if (right < 0.0f) {
                right = 0.0f
            }
            // from here on maxX and maxY hold the clamped right and bottom edges
            if (!(right > maxX)) {
                maxX = right
            }
            val rawBottom = bounds.bottom
            // A negative bottom stays at 0.
            if (!(rawBottom < 0.0f)) {
                bottom = rawBottom
            }
            if (!(bottom > maxY)) {
                maxY = bottom
            }
            // Anything fully clipped, or with zero width or height, returns Bounds.zero before any
            // window mapping. For a root of 100 by 80, bounds (-10, 5, 120, 40) clamp to (0, 5,
            // 100, 40) and go on, while bounds (120, 5, 150, 40) clamp to left = right = 100 and
            // return zero.
            if (left == maxX || top == maxY) {
                return Bounds.zero
            }
            val topLeft = root.toWindow(Units.offset(left, top))
            val topRight = root.toWindow(Units.offset(maxX, top))
            val bottomRight = root.toWindow(Units.offset(maxX, maxY))
            val bottomLeft = root.toWindow(Units.offset(left, maxY))
            val x1 = OffsetMath.xOf(topLeft)
            val x2 = OffsetMath.xOf(topRight)
            val x3 = OffsetMath.xOf(bottomLeft)
            val x4 = OffsetMath.xOf(bottomRight)
            val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            val maxResultX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            val y1 = OffsetMath.yOf(topLeft)
            val y2 = OffsetMath.yOf(topRight)
            val y3 = OffsetMath.yOf(bottomLeft)
            val y4 = OffsetMath.yOf(bottomRight)
            val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            val maxResultY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
            return Bounds(minX, minY, maxResultX, maxResultY)
        }

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // Rounds up, so 2.1 gives 3 and -2.5 gives -2. Math.round on the Float then returns
            // the Int.
            return Math.round(Math.ceil(value.toDouble()).toFloat())
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, since it is an exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * A BaseResumable block builds its own continuation from receiver and completion. Any
         * other block is wrapped: RestrictedStart when completion's context is
         * EmptyExecutionContext.instance, and ContextStart carrying that context otherwise.
         */
        @JvmStatic
        fun createUnintercepted(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Callback2): Continuation<Any?> {
            val result: Continuation<Any?>
            if (block is BaseResumable) {
                result = block.create(receiver, completion)
            } else {
                val context = completion.context
                result = if (context === EmptyExecutionContext.instance) RestrictedStart(completion, receiver, block) else ContextStart(completion, context, block, receiver)
            }
            return result
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun codeEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Binary search over paragraphs in order, each covering [startIndex, endIndex). Returns
         * the position of the paragraph that holds index, or -(insertion point + 1) when none
         * does. With paragraphs [0, 5) and [5, 9), index 7 returns 1, while index 9 ends with low
         * = 2 and returns -3.
         */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            var mid: Int
            while (low <= high) {
                // ushr 1 halves the sum as unsigned, so a sum above Int.MAX_VALUE still gives the
                // correct midpoint.
                mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphInfo
                val comparison: Int
                if (paragraph.startIndex > index) {
                    comparison = 1
                } else if (paragraph.endIndex <= index) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            mid = -(low + 1)
            return mid
        }

        /**
         * The same search keyed on lines, with each paragraph covering [startLine, endLine). An
         * empty list returns -1.
         */
        @JvmStatic
        fun findParagraphByLine(line: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            var mid: Int
            while (low <= high) {
                mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphInfo
                val comparison: Int
                if (paragraph.startLine > line) {
                    comparison = 1
                } else if (paragraph.endLine <= line) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            mid = -(low + 1)
            return mid
        }

        /**
         * Climbs parentCoordinates to the top. If that top is a NodeCoordinator, it then follows
         * outerCoordinator to the outermost one and returns it; any other top is returned as is.
         */
        @JvmStatic
        fun findRootCoordinates(coordinates: Coordinates): Coordinates {
            var root = coordinates
            var parent = coordinates.parentCoordinates()
            while (parent != null) {
                root = parent
                parent = parent.parentCoordinates()
            }
            val coordinator: NodeCoordinator?
            if (root is NodeCoordinator) {
                coordinator = root
            } else {
                coordinator = null
            }
            if (coordinator == null) {
                return root
            }
            var outermost: NodeCoordinator = coordinator
            var next = coordinator.outerCoordinator
            while (next != null) {
                outermost = next
                next = next.outerCoordinator
            }
            return outermost
        }

        @JvmStatic
        fun minLinesCacheFor(previous: MinLinesCache?, direction: LayoutDirection, style: TextStyle, density: DensityInfo, fontResolver: FontFamily.Resolver): MinLinesCache {
            // previous is reused when direction and font resolver are the same instances and the
            // style and density value are equal.
            if (previous != null && direction === previous.direction && style == previous.style && density.density() == previous.density.density && fontResolver === previous.fontResolver) {
                return previous
            }
            val last = MinLinesCache.last
            // Next, the single shared MinLinesCache.last is tried with the same checks. Only the
            // most recently built cache is kept there.
            if (last != null && direction === last.direction && style == last.style && density.density() == last.density.density && fontResolver === last.fontResolver) {
                return last
            }
            val resolved = VoiceComponents.resolveStyle(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            // Copies the density and font scale into a snapshot of Float values, so the new cache
            // holds those values rather than the DensityInfo.
            val snapshot = DensityValues(densityValue, fontScale)
            val cache = MinLinesCache(direction, resolved, snapshot, fontResolver)
            MinLinesCache.last = cache
            return cache
        }
    }

    /**
     * Neither abstract member is called anywhere in the companion.
     */
    abstract fun transform(input: InputData): Any?

    abstract fun accepts(input: InputData): Boolean
}
