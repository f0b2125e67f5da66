/*
 * Holds three untyped slots (digitNames, unitNames, state) whose meaning is fixed by the
 * constructor that built the instance, and each method casts them to the types it needs. A method
 * called on an instance built for another role fails its cast. The roles are: reading numbers and
 * money amounts in Chinese; a per-thread current value; creating and releasing layers under a
 * lock; a tree of pointer path nodes with dispatch; a keyed view-model store; emoji trie
 * segmentation with a cached glyph check; combining two flows; and a stack of previous unitNames
 * values.
 */
package app.core

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.util.SparseArray
import arrays.ArrayOps
import callbacks.Callback
import coroutines.Undispatched
import drawing.DrawState
import emoji.EmojiEntry
import emoji.GlyphChecker
import emoji.MatchCallback
import emoji.MatchState
import emoji.TrieNode
import emojidata.EmojiData
import extras.Extras
import extras.MutableExtras
import flatdata.EntryTable
import flowinternal.CombineRunner
import flowinternal.ScopedCoroutine
import flows.CombineTransform
import flows.SourceFlow
import flows.ValueCollector
import flows.ValueFlow
import functions.PairTransform
import graphics.CanvasSlot
import graphics.DrawTarget
import graphics.LayerHost
import graphics.RenderSupport
import hashing.LongObjectTable
import hashing.LongSparseMap
import hashing.ObjectList
import hashing.TableConstants
import hittest.PathNode
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import keys.ExtraKeys
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import layers.CanvasLayerImpl
import layers.Layer
import layers.LayerImpl
import layers.NodeLayerImpl
import layers.ViewLayerImpl
import nodes.PointerNode
import overlay.LayerContainer
import overlay.LayerContainerView
import paintcompat.GlyphSupport
import paintcompat.PlatformLevel
import positioning.CoordinateSpace
import scopes.ScopeOwner
import structures.Store
import support.MultiMap
import support.Slots
import threads.ThreadMaps
import threads.ThreadValueMap
import tree.TreeNode
import units.InsetValue
import units.LayoutScale
import vectors.NodeVector

class ChineseNumberFormatter :
    ValueFlow,
    LayerHost {
    constructor()

    /**
     * Generic role setup: the three arguments go straight into the three slots, so the caller
     * decides which role the instance plays.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        digitNames = first
        unitNames = second
        state = third
    }

    /**
     * View-model role: getViewModel reads the model map from the holder, creates through the
     * factory, and copies the extras as the base for every creation.
     */
    constructor(store: NodeHolder, factory: androidx.lifecycle.S_2, extras: Extras) {
        digitNames = store
        unitNames = factory
        state = extras
    }

    /**
     * Kind 8 fills the number-reading tables used by toChineseNumber, toYuanText and
     * toDecimalText. Kind 13 makes three weak maps. Any kind other than 8, 11 or 13 sets up the
     * per-thread value map used by getCurrent and setCurrent.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                digitNames = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
                unitNames = arrayOf("", "十", "百", "千")
                state = arrayOf("", "万", "亿", "万亿")
            }
            11 -> {
                state = Store(28, false)
            }
            13 -> {
                digitNames = WeakHashMap<Any?, Any?>()
                unitNames = WeakHashMap<Any?, Any?>()
                state = WeakHashMap<Any?, Any?>()
            }
            else -> {
                // The plain object stored in unitNames only serves as the lock that setCurrent
                // synchronizes on.
                digitNames = AtomicReference<Any?>(ThreadMaps.empty)
                unitNames = Any()
            }
        }
    }

    /**
     * Captures owner.current at creation so hasCyclicParent can later compare it with the owner's
     * current value; state links to the enclosing instance, or null at the top.
     */
    constructor(owner: ScopeOwner, parent: ChineseNumberFormatter?) {
        digitNames = owner
        state = parent
        unitNames = owner.current
    }

    /**
     * The three slots carry no fixed type; each role's constructor and methods decide what they
     * hold, for example the digit table, a lock, or the root of a node tree.
     */
    var digitNames: Any? = null

    var unitNames: Any? = null

    var state: Any? = null

    fun setTimestamp(timestamp: Long) {
        with (state as DrawState) {
            this.params.timestamp = timestamp
        }
    }

    /**
     * Negative input is read as 负 followed by the reading of its absolute value. For 12.35 the
     * whole part 12 reads 十二 and the fraction becomes 35 cents, so the result is 十二块三毛五分.
     */
    fun toYuanText(d: Double): String {
        return if (d < 0.0) {
            val p1 = "负"
            val p0 = toYuanText(-d)
            "$p1$p0"
        } else {
            var n = d.toLong()
            var r = d - n
            // A fraction that rounds to 100 cents carries into the whole part: 2.999 reads "三块".
            if (Math.rint(r * 100.0) >= 100.0) { n++; r = 0.0 }
            var s = ""
            if (n != 0L) {
                s = "${toChineseNumber(n)}块"
            }
            // A fraction of 0.0001 or less is treated as no fraction. A small fraction that rounds
            // to zero cents, such as 0.004, appends nothing.
            if (r > 0.0001) {
                r *= 100.0
                var d4 = Math.rint(r).toInt()
                // The tens of the cent count become 毛 and the units become 分; zero digits are left
                // out, so 0.05 reads 五分.
                var i = d4 / 10
                var i2 = d4 % 10
                val names = digitNames as Array<String>
                if (i > 0) {
                    s += "${names[i]}毛"
                }
                if (i2 > 0) {
                    s += "${names[i2]}分"
                }
            }
            // Both parts were empty (zero, or a fraction too small to show), so the result falls
            // back to 零块.
            if (s.isEmpty()) "零块" else s
        }
    }

    /**
     * Reads the whole part with toChineseNumber, or 零 when it is zero, then reads each fraction
     * digit on its own after 点. For 3.25 the result is 三点二五.
     */
    fun toDecimalText(d: Double): String {
        return if (d < 0.0) {
            val p1 = "负"
            val p0 = toDecimalText(-d)
            "$p1$p0"
        } else {
            val n = d.toLong()
            val r = (d - n) as Double
            var s = if (n != 0L) toChineseNumber(n) else "零"
            if (r > 0.0001) {
                // Fixed locale so the fraction always follows a '.'.
                val formatted = java.lang.String.format(Locale.ROOT, "%.10f", java.lang.Double.valueOf(r))
                // The fraction is formatted to ten places and trailing zeros are trimmed, so 0.25
                // gives "2500000000" and then "25".
                val digits = formatted.substring(formatted.indexOf('.') + 1).trimEnd('0')
                val names = ArrayList<String>(digits.length)
                for (j in 0 until digits.length) {
                    names.add((digitNames as Array<String>)[digits.get(j).digitToInt()])
                }
                s += "点${names.joinToString("")}"
            }
            s
        }
    }

    /**
     * Takes the callback list out of the map and puts it back only if something remains after the
     * removal, so an emptied list never stays in the map under its key.
     */
    fun unregisterObserver() {
        val registry = digitNames as MultiMap
        val key = unitNames as String
        val list = registry.entries.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(state as Callback)
        }
        if (list != null && list.isNotEmpty()) {
            registry.entries.put(key, list)
        }
    }

    /**
     * Restores unitNames to the value that the matching push saved. An empty stack is reported
     * through RuntimeErrors.raise before removeAt is reached.
     */
    fun pop() {
        val list = state as ArrayList<Any?>
        if (list.isEmpty()) {
            RuntimeErrors.raise("empty stack")
        }
        val index = list.size - 1
        unitNames = list.removeAt(index)
    }

    /**
     * The released flag, checked and set while holding the unitNames lock, makes release run only
     * once for a layer, however many times this is called.
     */
    override fun markDisposed(layer: Layer) {
        synchronized(unitNames!!) {
            if (!layer.released) {
                layer.released = true
                layer.release()
            }
        }
    }

    /**
     * On SDK 29 and above the node-backed layer is used after RenderSupport.prepare. Below that, a
     * canvas-backed layer is tried while the shared pool flag is set, and the view-backed layer
     * hosted in the overlay container is used otherwise.
     */
    override fun createTransitionHelper(): Layer {
        synchronized(unitNames!!) {
            val view = digitNames as views.OwnerView
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                RenderSupport.prepare(view)
            }
            val impl: LayerImpl
            if (sdkInt >= 29) {
                impl = NodeLayerImpl()
            } else if (pool) {
                impl = try {
                    CanvasLayerImpl(digitNames as views.OwnerView, CanvasSlot(), DrawState())
                } catch (error: Throwable) {
                    // A failed canvas-backed build clears the flag for every instance, so later
                    // calls go straight to the view-backed branch.
                    pool = false
                    ViewLayerImpl(getOrCreateOverlay(digitNames as views.OwnerView))
                }
            } else {
                impl = ViewLayerImpl(getOrCreateOverlay(digitNames as views.OwnerView))
            }
            return Layer(impl)
        }
    }

    /**
     * Rebuilds the key-to-nodes table for one pointer key from scratch, then walks the path down
     * the tree held in unitNames. Existing children whose target matches are reused until the
     * first miss; from then on, every remaining path element gets a fresh node. Each visited node
     * records the key and is appended to the table's list for that key.
     */
    fun dispatchPositions(key: Long, path: List<*>, prune: Boolean) {
        val root = unitNames as NodeHolder
        val table = state as LongObjectTable
        // Empty the table: all metadata slots free, sentinel byte restored, values cleared.
        table.size = 0
        val metadata = table.metadata
        if (metadata !== TableConstants.emptyMetadata) {
            ArrayOps.fillEmpty(metadata)
            val current = table.metadata
            val capacity = table.capacity
            val index = capacity shr 3
            val word = current[index]
            // Marks the byte just past the last slot. With capacity 7 this is word 0, shifted by
            // 56 bits, so its top byte becomes 0xFF.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            current[index] = word and sentinel.inv() or sentinel
        }
        ArrayOps.fill(table.values, null, 0, table.capacity)
        // The size is zero here, so the growth limit becomes the full growth capacity for the
        // current capacity.
        table.growthLimit = TableConstants.growthCapacity(table.capacity) - table.size
        val size = path.size
        var parent: NodeHolder = root
        var matching = true
        for (i in 0 until size) {
            val target = path.get(i) as PointerNode
            var node: PathNode? = null
            if (matching) {
                val children = parent.items as NodeVector
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j] as PathNode
                        if (candidate.target == target) {
                            node = candidate
                            break
                        }
                        j++
                    } while (j < count)
                }
                if (node != null) {
                    node.active = true
                    node.pointerIds.add(key)
                    var entries = table.get(key)
                    if (entries == null) {
                        val created = ObjectList()
                        entries = created
                        table.put(key, created)
                    }
                    (entries as ObjectList).add(node)
                } else {
                    // After one miss, matching stays off, so deeper path elements never reuse
                    // existing children, even when one would match.
                    matching = false
                }
            }
            // New nodes are attached under the current parent, so the rest of the path forms a
            // fresh chain below the last reused node.
            if (node == null) {
                node = PathNode(target)
                node.pointerIds.add(key)
                var entries = table.get(key)
                if (entries == null) {
                    val created = ObjectList()
                    entries = created
                    table.put(key, created)
                }
                (entries as ObjectList).add(node)
                (parent.items as NodeVector).add(node)
            }
            parent = node
        }
        if (prune) {
            // Visit every occupied slot and let each root child drop stale entries.
            val keys = table.keys
            val values = table.values
            val words = table.metadata
            // The last metadata word holds the sentinel area, so the scan covers words 0 through
            // size minus 2.
            val last = words.size - 2
            if (last >= 0) {
                var group = 0
                while (true) {
                    var word = words[group]
                    // A group is skipped when all eight of its bytes have the high bit set and the
                    // low bit clear. Such bytes mark free or deleted slots, so the group has no
                    // occupied entry.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before the last and 7 for the last one. At group
                        // == last, (0).inv() is -1, and -1 ushr 31 is 1.
                        val count = 8 - ((group - last).inv() ushr 31)
                        for (slotInGroup in 0 until count) {
                            // A control byte below 128 marks an occupied slot. Shifting the word
                            // right by 8 brings the next slot's byte into the low position.
                            if ((word and 0xffL) < 128L) {
                                val slot = (group shl 3) + slotInGroup
                                val slotKey = keys[slot]
                                val list = values[slot] as ObjectList
                                val children = root.items as NodeVector
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as PathNode).prune(slotKey, list)
                                        k++
                                    } while (k < childCount)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group processes fewer than 8 slots, so a short count means
                        // the scan has finished.
                        if (count != 8) {
                            return
                        }
                    }
                    if (group == last) {
                        return
                    }
                    group++
                }
            }
        }
    }

    /**
     * Empties the push stack and makes the root current again. It then detaches children from the
     * last index down to the first before clearing the vector and invoking the stored callback.
     */
    fun clearAndDispatch() {
        (state as ArrayList<Any?>).clear()
        unitNames = digitNames as TreeNode
        val root = digitNames as TreeNode
        val holder = root.children
        for (i in (holder.first as NodeVector).size - 1 downTo 0) {
            root.detach((holder.first as NodeVector).content[i] as TreeNode)
        }
        (holder.first as NodeVector).clear()
        (holder.second as Callback).invoke()
    }

    /**
     * Runs two passes over the root's children: first dispatchMain on each, then dispatchFinal on
     * each. It returns true if any call in either pass consumed the event. If prepare declines, no
     * pass runs and finish is not called.
     */
    fun dispatchEvent(event: Slots, flag: Boolean): Boolean {
        val root = unitNames as NodeHolder
        if (!root.prepare(event.first as LongSparseMap, digitNames as CoordinateSpace, event, flag)) {
            return false
        }
        val children = root.items as NodeVector
        val mainCount = children.size
        var mainConsumed = false
        if (mainCount > 0) {
            val content = children.content
            var i = 0
            do {
                // The call comes before the || so every child is dispatched, even after one has
                // already consumed the event.
                mainConsumed = (content[i] as PathNode).dispatchMain(event, flag) || mainConsumed
            } while (++i < mainCount)
        }
        // The child count is read again, so nodes added during the main pass also get the final
        // pass.
        val finalCount = children.size
        var finalConsumed = false
        if (finalCount > 0) {
            val content = children.content
            var i = 0
            do {
                finalConsumed = (content[i] as PathNode).dispatchFinal(event) || finalConsumed
            } while (++i < finalCount)
        }
        root.finish(event)
        return finalConsumed || mainConsumed
    }

    /**
     * Saves the current unitNames on the stack in state before replacing it; pop reverses this.
     */
    fun push(value: Any?) {
        (state as ArrayList<Any?>).add(unitNames)
        unitNames = value
    }

    /**
     * The main thread's value lives directly in state. Other threads look up their thread id in
     * the map held by the atomic reference and get null when there is no entry.
     */
    fun getCurrent(): Any? {
        val id = Thread.currentThread().id
        val current: Any? = if (id == MainThread.id) {
            state
        } else {
            val map = (digitNames as AtomicReference<*>).get() as ThreadValueMap
            val index = map.indexOf(id)
            if (index >= 0) map.values[index] else null
        }
        return current
    }

    /**
     * Combines the flows in digitNames and unitNames through the pair transform in state. The
     * runner starts undispatched in a scope tied to the caller's continuation, and the suspend
     * marker is returned when it does not finish at once.
     */
    override suspend fun collectUntilDone(collector: ValueCollector) {
        val sources = arrayOf<ValueFlow>(digitNames as SourceFlow, unitNames as SourceFlow)
        val step = CombineTransform(state as PairTransform, null, 1)
        val runner = CombineRunner(sources, step, collector, null)
        return suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scope = ScopedCoroutine(continuation, continuation.context)
            val result = Undispatched.startOrReturn(scope, scope, runner)
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    fun getConfig(): DrawTarget? {
        return (state as DrawState).params.config
    }

    fun getLayout(): LayoutScale? {
        return (state as DrawState).params.layout
    }

    fun getCurrentState(): Layer? {
        return unitNames as Layer?
    }

    fun getInsets(): InsetValue? {
        return (state as DrawState).params.insets
    }

    fun getTimestamp(): Long {
        return (state as DrawState).params.timestamp
    }

    /**
     * Returns the model already stored under the key when it is an instance of the requested
     * class. Otherwise it creates one through the factory, stores it, and calls a() on the model
     * it replaced.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): androidx.lifecycle.O_2 {
        val store = digitNames as NodeHolder
        val models = store.items as LinkedHashMap<String, androidx.lifecycle.O_2>
        val existing = models.get(key)
        val factory = unitNames as androidx.lifecycle.S_2
        if (modelClass.isInstance(existing)) {
            if (factory is androidx.lifecycle.T_2) {
                existing!!
            }
            return existing as androidx.lifecycle.O_2
        }
        // A copy of the base extras with the key added is passed to the factory, so the base
        // extras are not changed.
        val extras = MutableExtras(state as Extras)
        extras.values.put(ExtraKeys.modelKey, key)
        val created = try {
            factory.b(modelClass.java, extras)
        } catch (error: AbstractMethodError) {
            try {
                factory.b(modelClass.java, extras)
            } catch (fallbackError: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val previous = models.put(key, created) as androidx.lifecycle.O_2?
        if (previous != null) {
            previous.a()
        }
        return created
    }

    /**
     * Runs the glyph check at most once per entry: the result is cached in the low two flag bits
     * and the 4 bit is kept. The method returns true only when the cached result is 2, meaning the
     * paint reports a glyph for the text from start to end.
     */
    fun matchEmoji(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean {
        // Low two flag bits cache the glyph check: 0 = unchecked, 1 = missing, 2 = present.
        if ((entry.flags and 3) == 0) {
            val checker = state as GlyphChecker
            val table: EntryTable = entry.metadata()
            val offset = table.offsetOf(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            // The shared builder is reset before use, so text left over from an earlier check
            // never reaches the paint.
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence.get(index))
                index++
            }
            val paint: TextPaint = checker.paint
            val text = builder.toString()
            val platformLevel = PlatformLevel.value
            val hasGlyph = GlyphSupport.hasGlyph(paint, text)
            val kept = entry.flags and 4
            entry.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (entry.flags and 3) == 2
    }

    /**
     * Splits the value into groups of four digits from the lowest, reads each group, and prepends
     * it with its level name. Callers in this class pass only values that are zero or positive.
     * For 10005 the groups 5 and 1 give 五, then 零五, then 一万零五.
     */
    fun toChineseNumber(value: Long): String {
        var n = value
        if (n == 0L) {
            return "零"
        }
        val sb = StringBuilder()
        // Records that the last processed (lower) group has fewer than four significant digits or
        // was zero, so a 零 is needed before it once a higher group is added.
        var isWanZero = false
        var level = 0
        while (n > 0L) {
            val group = (n % 10000L).toInt()
            if (group > 0) {
                // Digit positions go from thousands to ones; unit index 3 - j gives 千, 百, 十 and
                // then no unit.
                val digits = intArrayOf(group / 1000, group / 100 % 10, group / 10 % 10, group % 10)
                val groupBuilder = StringBuilder()
                var shouldAddZero = false
                for (j in 0 until 4) {
                    val digit = digits[j]
                    if (digit == 0) {
                        if (groupBuilder.length > 0) {
                            shouldAddZero = true
                        }
                    } else {
                        // A zero only becomes 零 when it lies between nonzero digits of the same
                        // group, so 1005 reads 一千零五 and 1500 reads 一千五百.
                        if (shouldAddZero) {
                            groupBuilder.append("零")
                            shouldAddZero = false
                        }
                        groupBuilder.append((digitNames as Array<String>)[digit])
                        val unit = (unitNames as Array<String>)[3 - j]
                        if (unit.length > 0) {
                            groupBuilder.append(unit)
                        }
                    }
                }
                val groupStr = groupBuilder.toString()
                // A group starting with 一十 loses its 一. For 12 the digits build 一十二, which becomes
                // 十二.
                val pattern = Pattern.compile("^一十")
                val groupText = pattern.matcher(groupStr).replaceAll("十")
                val levelNames = state as Array<String>
                if (sb.length == 0) {
                    sb.append(groupText)
                    if (level > 0) {
                        sb.append(levelNames[level])
                    }
                } else {
                    // The check on the leading 零 keeps a run of zero groups from producing 零
                    // twice. For 100000005 the result is 一亿零五.
                    if (isWanZero && !sb.startsWith("零")) {
                        sb.insert(0, "零")
                    }
                    sb.insert(0, levelNames[level])
                    sb.insert(0, groupText)
                }
                isWanZero = group < 1000
            } else {
                // Zero groups add a single 零 only when lower digits already exist, so 100000000
                // reads just 一亿.
                if (sb.length > 0 && !sb.startsWith("零")) {
                    sb.insert(0, "零")
                }
                isWanZero = true
            }
            n /= 10000L
            level = level + 1
        }
        return sb.toString()
    }

    /**
     * Returns true as soon as the owner's current value differs from the one captured at
     * construction. When it is the same, the result comes from the parent chain, and the top of
     * the chain returns false.
     */
    fun hasCyclicParent(): Boolean {
        val owner = digitNames as ScopeOwner
        return if (owner.current === unitNames) {
            val parent = state as ChineseNumberFormatter?
            if (parent == null || !parent.hasCyclicParent()) false else true
        } else {
            true
        }
    }

    /**
     * Creates the overlay container once and keeps it in state for later calls. Clipping is turned
     * off, the container is tagged, and it is appended to the view, since index -1 adds it at the
     * end.
     */
    fun getOrCreateOverlay(view: views.OwnerView): LayerContainer {
        var overlay = state as LayerContainerView?
        if (overlay == null) {
            val context: Context = view.context
            overlay = LayerContainerView(context)
            overlay.setClipChildren(false)
            overlay.setClipToPadding(false)
            overlay.setTag(2131034159, java.lang.Boolean.TRUE)
            view.addView(overlay, -1)
            state = overlay
        }
        return overlay
    }

    /**
     * Asks the tree owner to refresh; nothing happens while the root has no owner.
     */
    fun notifyDestroy() {
        val owner = (digitNames as TreeNode).owner
        if (owner != null) {
            owner.refresh()
        }
    }

    /**
     * Walks the emoji trie from unitNames over code points, calling the callback for each matched
     * sequence until maxMatches is reached or the callback returns false. Returns whatever
     * callback.result() yields.
     */
    fun segmentEmoji(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        skipGlyphCheck: Boolean,
        callback: MatchCallback,
    ): Any? {
        val matcher = MatchState((unitNames as EmojiData).root as TrieNode)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var keepGoing = true
        var matchCount = 0
        outer@ while (true) {
            val segmentStart = index
            // Each pass picks one of three actions. 1 drops the segment and restarts one code
            // point after its start. 2 consumes the code point and stays in the segment. 3 ends a
            // match before the current code point, so the next segment starts at that code point.
            while (index < end && matchCount < maxMatches && keepGoing) {
                val children: SparseArray<*>? = (matcher.node as TrieNode).children
                val child: TrieNode? = if (children == null) null else children.get(codePoint) as TrieNode?
                val action: Int
                // When not inside a sequence, a code point with no trie child is skipped. A code
                // point with a child starts a sequence at depth 1.
                if (matcher.mode != 2) {
                    if (child == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.mode = 2
                        matcher.node = child
                        matcher.depth = 1
                        action = 2
                    }
                } else if (child != null) {
                    matcher.node = child
                    matcher.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // U+FE0E (text style) ends the sequence; U+FE0F (emoji style) is stepped over.
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = matcher.node as TrieNode
                    if (current.entry != null) {
                        if (matcher.depth == 1) {
                            if (!matcher.isStyled()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.matchedNode = matcher.node as TrieNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.matchedNode = current
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // Records the code point just examined for the matcher's own use.
                matcher.lastCodePoint = codePoint
                when (action) {
                    1 -> {
                        // Restarting from segmentStart means a failed multi-code-point attempt is
                        // rescanned from the second code point of the segment.
                        index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                    }
                    3 -> {
                        // When the glyph check runs and matchEmoji returns true, the segment is
                        // passed over without a callback and without counting toward maxMatches.
                        if (!skipGlyphCheck &&
                            matchEmoji(sequence, segmentStart, index, (matcher.matchedNode as TrieNode).entry)
                        ) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(sequence, segmentStart, index, (matcher.matchedNode as TrieNode).entry)
                        matchCount++
                        continue@outer
                    }
                }
            }
            // Handles a sequence still open when the input ends. It is reported only when its node
            // has an entry, it is deeper than one code point or styled, the limits allow another
            // match, and either the glyph check is skipped or matchEmoji returns false.
            if (matcher.mode == 2 && (matcher.node as TrieNode).entry != null &&
                (matcher.depth > 1 || matcher.isStyled()) && matchCount < maxMatches && keepGoing &&
                (skipGlyphCheck || !matchEmoji(sequence, segmentStart, index, (matcher.node as TrieNode).entry))
            ) {
                callback.onMatch(sequence, segmentStart, index, (matcher.node as TrieNode).entry)
            }
            return callback.result()
        }
    }

    /**
     * The main thread writes state without locking. Other threads lock on unitNames, update their
     * existing slot in place, or store map.with(id, value) in the atomic reference when their id
     * has no slot yet.
     */
    fun setCurrent(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            state = value
        } else {
            synchronized(unitNames!!) {
                val map = (digitNames as AtomicReference<*>).get() as ThreadValueMap
                val index = map.indexOf(id)
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                (digitNames as AtomicReference<Any?>).set(map.with(id, value))
            }
        }
    }

    /**
     * This setter and the config, layout, insets and timestamp accessors all read or write the
     * params of the DrawState held in state.
     */
    fun setConfig(config: DrawTarget?) {
        with (state as DrawState) {
            this.params.config = config
        }
    }

    fun setLayout(layout: LayoutScale?) {
        with (state as DrawState) {
            this.params.layout = layout
        }
    }

    /**
     * Replaces the layer returned by getCurrentState; this bypasses the push stack, so pop does
     * not restore the value it overwrites.
     */
    fun setState(layer: Layer?) {
        unitNames = layer
    }

    fun setInsets(insets: InsetValue?) {
        with (state as DrawState) {
            this.params.insets = insets
        }
    }

    companion object {
        // Cleared once building a canvas-backed layer throws; later layers then use the view-backed one.
        @JvmField
        var pool = true
    }
}
