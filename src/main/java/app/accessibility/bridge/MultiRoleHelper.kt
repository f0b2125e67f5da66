/*
 * Gives one class several unrelated jobs, selected by the kind passed to a constructor. The
 * untyped slots primary and secondary hold whatever objects that job needs, and each method casts
 * them to the types its job expects, so a method called on an instance built for another kind
 * fails with a ClassCastException. The jobs shown are: a pair of nested node sets (kinds 10 and
 * 11); an accessibility node builder around a G_2 delegate (15); a view-to-window transform
 * accumulator (16); a dispatcher and callback canceller (5); a speech-result listener that feeds a
 * CalcViewModel; and an infix calculator with result formatting (the default kind). The speech path
 * goes from onResult's JSON parse through numeral normalization into recorder.expression and then
 * recorder.calculate. A companion function walks a node tree recursively and visits modifier nodes
 * flagged with bit 0x100.
 */
@file:Suppress("UNCHECKED_CAST")

package app.accessibility.bridge

import androidx.compose.runtime.MutableState
import B.m0_2
import K.b_2
import K.g_2
import L1.F_2
import T0.p_2
import T0.t_2
import T0.v_2
import T0.w_2
import T0.y_2
import U.H_2
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.Lifecycle
import app.viewmodel.CalcViewModel
import app.numeral.NumeralReplacer
import app.numeral.NumeralTables
import app.numeral.SizeComparator
import app.timeout.o_2
import app.timeout.r_2
import j0.D_2
import j0.e0_2
import j0.m_2
import j0.r0_2
import k0.B0_2
import k0.G_2
import k0.M_2
import k0.a0_2
import k0.z_2
import org.json.JSONObject
import org.vosk.android.RecognitionListener
import r0.E_2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Secondary constructors run this one first and then overwrite primary or secondary. In the code
 * shown, kind is read only by the kind constructor and by toString, so every other method relies
 * on its caller to use an instance of the matching kind.
 */
class MultiRoleHelper(@JvmField var primary: Any?, @JvmField var kind: Int, @JvmField var secondary: Any?) :
    g_2, L1.e_2<Any?>, p_2<Any?>, RecognitionListener, a0_2 {

    /**
     * Each branch fills the slots for one kind. Any kind without a branch, including 0, falls to
     * else and gets the calculator tables. For example, kind 11 builds two kind-10 helpers, and
     * each of those keeps its own r0_2 set in secondary, which addToSets and isNotEmpty reach
     * through.
     */
    constructor(kind: Int) : this(null, kind, null) {
        when (kind) {
            10 -> {
                primary = t_2.I(j0.n_2.e)
                // The r0_2 set built with this comparator is the collection that add, remove and
                // toString work on for kind 10.
                val comparator = e0_2(1)
                secondary = r0_2(comparator)
            }
            11 -> {
                // addToSets treats primary as the set that receives every added node, and
                // secondary as the set that also receives nodes, or receives them alone when
                // primary does not hold them.
                primary = MultiRoleHelper(10)
                secondary = MultiRoleHelper(10)
            }
            14 -> primary = D.d_2(arrayOfNulls<D_2>(16))
            15 -> {
                // On SDK 26 and newer the l_2 variant is built, otherwise k_2. Both receive this
                // instance, whose secondary is set to the G_2 delegate by the constructor below.
                primary = if (Build.VERSION.SDK_INT >= 26) Q0.l_2(this) else Q0.k_2(this)
            }
            17 -> {
                primary = D.d_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            18 -> primary = B.d_2.D(false)
            19 -> {
                primary = D0.c_2(28, false)
                secondary = T0.q_2()
            }
            20 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // Operator precedence table and the superscript digits 0-9 used for exponents
                primary = mapOf(
                    Pair('+', 1),
                    Pair('-', 1),
                    Pair('\u00d7', 2),
                    Pair('\u00f7', 2)
                )
                // formatResult picks characters from this string by index, so changing their order
                // changes every exponent it prints.
                secondary = "\u2070\u00b9\u00b2\u00b3\u2074\u2075\u2076\u2077\u2078\u2079"
            }
        }
    }

    /**
     * Kind 12 keeps the node in primary and the wrapped value in secondary, where currentValue
     * expects an m0_2.
     */
    constructor(node: D_2, value: h0.r_2) : this(node, 12, B.d_2.D(value))

    /**
     * Kind 18 leaves primary as the wrapper made by the kind constructor and then replaces
     * secondary with a wrapper around value.
     */
    constructor(value: Any?) : this(18) {
        secondary = B.d_2.D(value)
        B.d_2.D(value)
    }

    /**
     * Kind 21 keeps the state itself in secondary and the z.p_2 built from it in primary.
     */
    constructor(state: z.q_2) : this(z.p_2(state), 21, state)

    /**
     * cancel depends on this order: the callback is in primary and the dispatcher is in secondary.
     */
    constructor(dispatcher: b.v_2, callback: b.w_2) : this(callback, 5, dispatcher)

    /**
     * Kind 16: matrix becomes the scratch buffer that every applyViewTransform call reuses, and
     * the IntArray(2) receives getLocationInWindow output. Calls on one instance must not overlap,
     * because they share both arrays.
     */
    constructor(matrix: FloatArray) : this(matrix, 16, IntArray(2))

    /**
     * Kind 15 keeps the delegate in secondary, which createNodeInfo reads for the host view, the
     * node table and the span caches.
     */
    constructor(delegate: G_2) : this(15) {
        secondary = delegate
    }

    /**
     * Returns the y_2 wrapper that c() creates on its first call, or null if c() has never stored
     * a span.
     */
    override fun a(): Any? = primary as y_2?

    override fun b(receiver: b_2, argument: Any?): Any? = (primary as (b_2, Any?) -> Any?).invoke(receiver, argument)

    /**
     * Always returns true, whether or not a span was added. The wrapper is created only on the
     * first call, so later calls add their spans to the first sequence's wrapper even when a
     * different sequence is passed in.
     */
    override fun c(sequence: CharSequence, i: Int, j: Int, v: v_2): Boolean {
        // If bit 4 of v.c is set, the range is skipped and no wrapper is created. For example, c =
        // 5 has that bit, and c = 3 does not.
        if ((v.c and 4) > 0) return true
        // A sequence that is already Spannable is wrapped directly. Any other sequence is first
        // copied into a SpannableString so that spans can be attached to it.
        if (primary == null) primary = y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        val w = w_2(v)
        (primary as y_2).setSpan(w, i, j, 33)
        return true
    }

    /**
     * fs is modified in place. H_2.u is applied to it first, and then applyViewTransform folds in
     * the chain from the window root down to view.
     */
    override fun d(view: View, fs: FloatArray) {
        H_2.u(fs)
        applyViewTransform(view, fs)
    }

    /**
     * Scans the change list in order and stops at the first change whose id r_2.d matches
     * pointerId, then returns that change's h. For example, with ids 3 and 7 in the list, querying
     * 7 returns the second change's h, and querying 9 returns false. The list comes from the
     * primary of the helper stored in secondary.
     */
    fun isPointerPressed(pointerId: Long): Boolean {
        val changes = (secondary as MultiRoleHelper).primary as ArrayList<Any?>
        val size = changes.size
        var found: Any? = null
        for (i in 0 until size) {
            val change = changes[i]
            if (r_2.d((change as o_2).a, pointerId)) {
                found = change
                break
            }
        }
        val change = found as o_2?
        return change?.h ?: false
    }

    /**
     * Only nodes for which d.x() is true enter the set. Any other node is reported through t_2.M
     * and then rejected with a NullPointerException.
     */
    fun add(d: D_2) {
        if (!d.x()) {
            t_2.M("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (secondary as r0_2).add(d)
    }

    /**
     * With add set to true, the node goes into both nested sets. With add set to false, the node
     * goes only into secondary's set, and only if primary's set does not already contain it.
     */
    fun addToSets(d: D_2, add: Boolean) {
        val f = secondary as MultiRoleHelper
        val e = primary as MultiRoleHelper
        if (add) {
            e.add(d)
            f.add(d)
        } else {
            // A node already held by primary's set is not copied into secondary's set.
            if (!(e.secondary as r0_2).contains(d)) f.add(d)
        }
    }

    /**
     * Builds an L1.c_2 from a fresh z1.n_2, the collector f and the F_2 held in secondary, then
     * suspends in primary's i until that collection finishes.
     */
    override suspend fun i(f: L1.f<Any?>) {
        val n = z1.n_2()
        val c = L1.c_2(n, f, secondary as F_2)
        (primary as M1.n_2).i(c)
    }

    /**
     * Detaches the callback in primary from the dispatcher in secondary.
     */
    fun cancel() {
        val f = secondary as b.v_2
        val callbacks = f.b_3
        val callback = primary as b.w_2
        callbacks.remove(callback)
        // The dispatcher's current callback is cleared only when it is this same callback, so a
        // different active callback stays in place.
        if (f.c == callback) f.c = null
        // Removes this canceller from the callback's own list, so the callback no longer refers to
        // it.
        callback.b.remove(this)
        val c = callback.c
        // c is invoked before it is cleared. Because it is set to null afterwards, a second cancel
        // call finds it null and does not invoke it again.
        if (c != null) (c as () -> Any?).invoke()
        callback.c = null
    }

    /**
     * Returns null when the host lifecycle is DESTROYED or when the delegate's table has no entry
     * for virtualViewId. A view without tree owners gives a null state, which is not DESTROYED, so
     * the node info is still built.
     */
    fun createNodeInfo(virtualViewId: Int): Q0.j_2? {
        val delegate = secondary as G_2
        val view = delegate.d
        val viewTreeOwners = view.viewTreeOwners
        val lifecycle = viewTreeOwners?.a?.b()
        val state = lifecycle?.c
        if (state != Lifecycle.State.DESTROYED) {
            val info = AccessibilityNodeInfo.obtain()
            val nodeInfo = Q0.j_2(info)
            val compatInfo = nodeInfo.a
            // The entry pairs the semantics node (a) with its bounds (b) in the host view's
            // coordinates.
            val entry = delegate.k().e(virtualViewId) as B0_2?
            if (entry != null) {
                val node = entry.a
                // Id -1 stands for the host view itself, so its parent is the view's real
                // accessibility parent and not a virtual node.
                if (virtualViewId == -1) {
                    val parent = view.parentForAccessibility
                    val parentView = parent as? View
                    nodeInfo.b = -1
                    info.setParent(parentView)
                } else {
                    // A non-root node must have a parent. If it has none, the error is reported
                    // through t_2.N and a NullPointerException is thrown.
                    val parentId: Number? = node.j()?.g
                    if (parentId == null) {
                        t_2.N("semanticsNode $virtualViewId has null parent")
                        throw NullPointerException()
                    }
                    var value = parentId.toInt()
                    // A parent equal to the semantics root is mapped to -1, so the root appears to
                    // services as the host view. For example, if the root's g is 1 and the
                    // parent's g is 1, the call becomes setParent(view, -1).
                    if (value == view.semanticsOwner.a().g) value = -1
                    nodeInfo.b = value
                    info.setParent(view, value)
                }
                nodeInfo.c = virtualViewId
                info.setSource(view, virtualViewId)
                val bounds = entry.b
                // Both corners are converted to screen space through view.s. The top-left is then
                // floored and the bottom-right ceiled, so the rectangle covers every partial
                // pixel. For example, left 10.4 becomes 10 and right 20.2 becomes 21.
                val topLeft = B1.a_2.g(bounds.left.toFloat(), bounds.top.toFloat())
                val screenTopLeft = view.s(topLeft)
                val screenBottomRight = view.s(B1.a_2.g(bounds.right.toFloat(), bounds.bottom.toFloat()))
                val left = floor(T.c_2.c(screenTopLeft)).toInt()
                val top = floor(T.c_2.d(screenTopLeft)).toInt()
                val right = ceil(T.c_2.c(screenBottomRight)).toInt()
                val bottom = ceil(T.c_2.d(screenBottomRight)).toInt()
                info.setBoundsInScreen(Rect(left, top, right, bottom))
                // Later calls to f replace this default. A node holding both the w and t keys ends
                // up as TextView, because that call comes second, unless the role branch below
                // sets another class.
                nodeInfo.f("android.view.View")
                val config = node.d
                if (config.d.containsKey(p0.n_2.w)) nodeInfo.f("android.widget.EditText")
                val props = config.d
                if (props.containsKey(p0.n_2.t)) nodeInfo.f("android.widget.TextView")
                val role = props[p0.n_2.r] as p0.e_2?
                if (role != null && (node.e || p0.k_2.h(node, true, 4).isEmpty())) {
                    val roleValue = role.a
                    if (p0.e_2.a(roleValue, 4)) {
                        // Roles 4 and 2 get a localized role-description string in the extras
                        // instead of a class name.
                        val string = view.context.resources.getString(2131296339)
                        info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", string)
                    } else if (p0.e_2.a(roleValue, 2)) {
                        val string = view.context.resources.getString(2131296338)
                        info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", string)
                    } else {
                        val className = M_2.o(roleValue)
                        // Role 5 keeps its class name only when node.m() or config.e holds. Every
                        // other role always gets M_2.o's class name.
                        if (!p0.e_2.a(roleValue, 5) || node.m() || config.e) nodeInfo.f(className)
                    }
                }
                info.setPackageName(view.context.packageName)
                info.setImportantForAccessibility(M_2.h(node))
                // Children the delegate's table rejects through b(child.g) are skipped, and so is
                // a child id of -1, because -1 addresses the host view.
                val children = p0.k_2.h(node, true, 4)
                val childCount = children.size
                for (i in 0 until childCount) {
                    val child = children[i] as p0.k_2
                    if (delegate.k().b(child.g)) {
                        if (view.androidViewsHandler.layoutNodeToHolder[child.c] != null) {
                            throw ClassCastException()
                        }
                        val childId = child.g
                        if (childId != -1) info.addChild(view, childId)
                    }
                }
                // Exactly one of the two focus actions is added: action d for the node that
                // currently has the delegate's accessibility focus (id n), and action c for every
                // other node.
                if (virtualViewId == delegate.n) {
                    compatInfo.isAccessibilityFocused = true
                    nodeInfo.a(Q0.e_2.d)
                } else {
                    compatInfo.isAccessibilityFocused = false
                    nodeInfo.a(Q0.e_2.c)
                }
                // Builds a styled copy of the node's text. Every style and annotation span is set
                // with flag 33 over its [start, end) range, and the result goes through G_2.D
                // before it becomes info.text.
                val text = G_2.n(node)
                val spannable: SpannableString?
                if (text != null) {
                    view.fontFamilyResolver
                    val density = view.density
                    val raw = text.d
                    val styled = SpannableString(raw)
                    val spanStyles = text.e
                    // Each span style range adds a foreground color, a size span, and an optional
                    // StyleSpan, decorations, scale, locale and background over the same range.
                    if (spanStyles != null) {
                        for (i in 0 until spanStyles.size) {
                            val range = spanStyles[i] as r0.b_2
                            val style = range.a as r0.v_2
                            val color = style.a.b()
                            var foreground: B0.k_2 = style.a
                            if (!U.r_2.c(color, foreground.b())) {
                                foreground = if (color != 16L) B0.c_2(color) else B0.i_2.a
                            }
                            val foregroundColor = foreground.b()
                            val start = range.b
                            val end = range.c
                            w1.a_2.b(styled, foregroundColor, start, end)
                            w1.a_2.c(styled, style.b, density, start, end)
                            var weight = style.c
                            val fontStyle = style.d
                            // A StyleSpan is added when either weight or style is given. A missing
                            // weight defaults to v0.k_2.f, and a missing style counts as 0.
                            if (weight != null || fontStyle != null) {
                                if (weight == null) weight = v0.k_2.f
                                val typefaceStyle = t_2.B(weight, fontStyle?.a ?: 0)
                                styled.setSpan(StyleSpan(typefaceStyle), start, end, 33)
                            }
                            val decoration = style.m
                            if (decoration != null) {
                                val mask = decoration.a
                                // (mask or b) == mask checks that bit b is set. For example, mask
                                // 3 adds both underline and strikethrough, and mask 2 adds only
                                // strikethrough.
                                if ((mask or 1) == mask) styled.setSpan(UnderlineSpan(), start, end, 33)
                                if ((mask or 2) == mask) styled.setSpan(StrikethroughSpan(), start, end, 33)
                            }
                            val scale = style.j
                            if (scale != null) styled.setSpan(ScaleXSpan(scale.a), start, end, 33)
                            val localeList = style.k
                            if (localeList != null) styled.setSpan(z0.a_2.a.a(localeList), start, end, 33)
                            val background = style.l
                            if (background != 16L) {
                                val argb = H_2.z(background)
                                styled.setSpan(BackgroundColorSpan(argb), start, end, 33)
                            }
                        }
                    }
                    // Each annotation kind is filtered in its own pass. A range is kept only when
                    // r0.d_2.b accepts it against the text length.
                    val length = raw.length
                    val annotations = text.g
                    val ttsRanges: List<Any?>
                    if (annotations != null) {
                        val filtered = ArrayList<Any?>(annotations.size)
                        for (i in 0 until annotations.size) {
                            val item = annotations[i]
                            val range = item as r0.b_2
                            if (range.a is E_2 && r0.d_2.b(0, length, range.b, range.c)) filtered.add(item)
                        }
                        ttsRanges = filtered
                    } else {
                        ttsRanges = emptyList()
                    }
                    for (i in 0 until ttsRanges.size) {
                        val range = ttsRanges[i] as r0.b_2
                        val tts = range.a as E_2
                        if (tts !is E_2) throw I1.o_2()
                        styled.setSpan(TtsSpan.VerbatimBuilder(tts.a).build(), range.b, range.c, 33)
                    }
                    val length1 = raw.length
                    val urlRanges: List<Any?>
                    if (annotations != null) {
                        val filtered = ArrayList<Any?>(annotations.size)
                        for (i in 0 until annotations.size) {
                            val item = annotations[i]
                            val range = item as r0.b_2
                            if (range.a is r0.D_2 && r0.d_2.b(0, length1, range.b, range.c)) filtered.add(item)
                        }
                        urlRanges = filtered
                    } else {
                        urlRanges = emptyList()
                    }
                    // URL spans are cached in weak maps on the delegate, keyed by annotation.
                    // Repeated builds then reuse the same span object for an equal key, and an
                    // entry disappears once its key is no longer reachable.
                    val spanCache = delegate.E
                    for (i in 0 until urlRanges.size) {
                        val range = urlRanges[i] as r0.b_2
                        val url = range.a as r0.D_2
                        val cache = spanCache.d as WeakHashMap<Any?, Any?>
                        var span = cache[url]
                        if (span == null) {
                            span = URLSpan(url.a)
                            cache[url] = span
                        }
                        styled.setSpan(span as URLSpan, range.b, range.c, 33)
                    }
                    val length2 = raw.length
                    val linkRanges: List<Any?>
                    if (annotations != null) {
                        val filtered = ArrayList<Any?>(annotations.size)
                        for (i in 0 until annotations.size) {
                            val item = annotations[i]
                            val range = item as r0.b_2
                            if (range.a is r0.h_2 && r0.d_2.b(0, length2, range.b, range.c)) filtered.add(item)
                        }
                        linkRanges = filtered
                    } else {
                        linkRanges = emptyList()
                    }
                    for (i in 0 until linkRanges.size) {
                        val range = linkRanges[i] as r0.b_2
                        val start = range.b
                        val end = range.c
                        // Zero-length link ranges produce no span.
                        if (start != end) {
                            val link = range.a as r0.h_2
                            // g_2 links get a URLSpan cached under a fresh r0.b_2 made from start,
                            // end and link. Other links get the ClickableSpan from y0.f, cached
                            // under the original range.
                            if (link is r0.g_2) {
                                val urlRange = r0.b_2(start, end, link)
                                val cache = spanCache.e as WeakHashMap<Any?, Any?>
                                var span = cache[urlRange]
                                if (span == null) {
                                    span = URLSpan(link.a)
                                    cache[urlRange] = span
                                }
                                styled.setSpan(span as URLSpan, start, end, 33)
                            } else {
                                val cache = spanCache.f_2 as WeakHashMap<Any?, Any?>
                                var span = cache[range]
                                if (span == null) {
                                    span = y0.f(link)
                                    cache[range] = span
                                }
                                styled.setSpan(span as ClickableSpan, start, end, 33)
                            }
                        }
                    }
                    spannable = G_2.D(styled) as SpannableString
                } else {
                    spannable = null
                }
                // Null text, when G_2.n finds none, clears any text the pooled info might carry.
                info.text = spannable
                val errorKey = p0.n_2.B
                // The presence of the B key marks the content invalid, and its value, which may be
                // null, becomes the error text.
                if (props.containsKey(errorKey)) {
                    info.isContentInvalid = true
                    info.error = props[errorKey] as CharSequence?
                }
                val stateDescription = delegate.m(node)
                // SDK 30 and newer set the state description through Q0.f.c. Older versions store
                // it under the compat extras key.
                if (Build.VERSION.SDK_INT >= 30) {
                    Q0.f.c(compatInfo, stateDescription)
                } else {
                    compatInfo.extras.putCharSequence(
                        "androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY",
                        stateDescription
                    )
                }
                info.isCheckable = G_2.l(node)
                // On sets isChecked to true and Off sets it to false. Any other toggle value
                // leaves the isChecked computed so far unchanged.
                val toggleState = props[p0.n_2.z] as q0.a_2?
                if (toggleState != null) {
                    if (toggleState == q0.a_2.On) compatInfo.isChecked = true
                    else if (toggleState == q0.a_2.Off) compatInfo.isChecked = false
                }
                val selected = props[p0.n_2.y] as Boolean?
                if (selected != null) {
                    // For role 4, the selected value sets isSelected. For any other role, it
                    // overrides isChecked, including a value just set from the toggle state.
                    if (if (role == null) false else p0.e_2.a(role.a, 4)) info.isSelected = selected
                    else compatInfo.isChecked = selected
                }
                // The content description is written only when config.e is false or the node has
                // no children, and it is cleared to null when the a key is absent.
                if (!config.e || p0.k_2.h(node, true, 4).isEmpty()) {
                    val descriptions = props[p0.n_2.a] as List<Any?>?
                    info.contentDescription = if (descriptions != null) n1.k_2.Z(descriptions) as String? else null
                }
                val testTag = props[p0.n_2.s] as String?
                if (testTag != null) {
                    // Climbs from the node through j() to the nearest node that defines p0.o_2.a,
                    // and that node's boolean decides whether the test tag is exposed. For
                    // example, if the node lacks the key and its parent holds true, the tag is
                    // exposed. If no ancestor holds the key, the tag is not exposed.
                    var current: p0.k_2? = node
                    while (true) {
                        val exposed: Boolean
                        if (current != null) {
                            val key = p0.o_2.a
                            val currentConfig = current.d
                            if (!currentConfig.d.containsKey(key)) {
                                current = current.j()
                                continue
                            }
                            exposed = currentConfig.a(key) as Boolean
                        } else {
                            exposed = false
                        }
                        if (exposed) info.viewIdResourceName = testTag
                        break
                    }
                }
                // Before SDK 28, the heading flag is bit 2 of the compat boolean-property int.
                // Clearing the bit and setting it again turns a stored 1 into 3.
                if (props[p0.n_2.h] as Unit? != null) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        compatInfo.isHeading = true
                    } else {
                        val extras = compatInfo.extras
                        if (extras != null) {
                            val bundleKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY"
                            extras.putInt(bundleKey, extras.getInt(bundleKey, 0) and 2.inv() or 2)
                        }
                    }
                }
                // A missing D key gives maxTextLength -1, which means no limit.
                info.isPassword = props.containsKey(p0.n_2.A)
                info.isEditable = props.containsKey(p0.n_2.C)
                val maxLength = props[p0.n_2.D] as Int?
                info.maxTextLength = maxLength ?: -1
                info.isEnabled = M_2.a(node)
                // Focusability depends only on whether the k key is present. A focused node gets
                // action 2 (ACTION_CLEAR_FOCUS), and an unfocused one gets action 1
                // (ACTION_FOCUS).
                val focusedKey = p0.n_2.k
                info.isFocusable = props.containsKey(focusedKey)
                if (info.isFocusable) {
                    info.isFocused = config.a(focusedKey) as Boolean
                    if (info.isFocused) compatInfo.addAction(2) else compatInfo.addAction(1)
                }
                // The node is hidden when it has a coordinator whose F0() is true. Otherwise it is
                // visible unless the m key is present.
                val coordinator: j0.a0_2? = node.c()
                val visible = if (coordinator == null || !coordinator.F0()) {
                    !config.d.containsKey(p0.n_2.m)
                } else {
                    false
                }
                info.isVisibleToUser = visible
                if (props[p0.n_2.j] != null) throw ClassCastException()
                // Clickability starts as false and becomes true only when a click handler exists.
                // Roles 3 and 4 that are already selected stay unclickable. For example, a
                // selected role-4 node with an onClick gets no action 16 (ACTION_CLICK).
                compatInfo.isClickable = false
                val onClick = props[p0.f.b] as p0.a_2?
                if (onClick != null) {
                    val isSelected = props[p0.n_2.y] == true
                    val selectable = (role != null && p0.e_2.a(role.a, 4)) || (role != null && p0.e_2.a(role.a, 3))
                    compatInfo.isClickable = !selectable || !isSelected
                    if (M_2.a(node) && info.isClickable) {
                        nodeInfo.a(Q0.e_2(null, 16, onClick.a, null))
                    }
                }
                // A long-click handler marks the node long-clickable even when it is disabled, but
                // action 32 (ACTION_LONG_CLICK) is added only when M_2.a(node) holds.
                compatInfo.isLongClickable = false
                val onLongClick = props[p0.f.c] as p0.a_2?
                if (onLongClick != null) {
                    compatInfo.isLongClickable = true
                    if (M_2.a(node)) {
                        nodeInfo.a(Q0.e_2(null, 32, onLongClick.a, null))
                    }
                }
                // Copy (16384) is offered regardless of M_2.a. Set text, IME enter, cut and paste
                // below require M_2.a(node).
                val copyAction = props[p0.f.m] as p0.a_2?
                if (copyAction != null) {
                    nodeInfo.a(Q0.e_2(null, 16384, copyAction.a, null))
                }
                if (M_2.a(node)) {
                    val setTextAction = props[p0.f.h] as p0.a_2?
                    if (setTextAction != null) {
                        nodeInfo.a(Q0.e_2(null, 2097152, setTextAction.a, null))
                    }
                    val imeAction = props[p0.f.l] as p0.a_2?
                    if (imeAction != null) {
                        nodeInfo.a(Q0.e_2(null, android.R.id.accessibilityActionImeEnter, imeAction.a, null))
                    }
                    val cutAction = props[p0.f.n] as p0.a_2?
                    if (cutAction != null) {
                        nodeInfo.a(Q0.e_2(null, 65536, cutAction.a, null))
                    }
                    val pasteAction = props[p0.f.o] as p0.a_2?
                    if (pasteAction != null && info.isFocused) {
                        val clipDescription = view.clipboardManager_2.a.primaryClipDescription
                        if (clipDescription?.hasMimeType("text/*") == true) {
                            nodeInfo.a(Q0.e_2(null, 32768, pasteAction.a, null))
                        }
                    }
                }
                val editableText = G_2.o(node)
                // Selection and traversal actions apply only to non-empty text from G_2.o. Action
                // 131072 (ACTION_SET_SELECTION) is added even when the node has no selection
                // handler, in which case its handler is null.
                if (!(editableText == null || editableText.length == 0)) {
                    info.setTextSelection(delegate.j(node), delegate.i(node))
                    val selectionAction = props[p0.f.g] as p0.a_2?
                    nodeInfo.a(Q0.e_2(null, 131072, selectionAction?.a, null))
                    compatInfo.addAction(256)
                    compatInfo.addAction(512)
                    // 11 is CHARACTER (1), WORD (2) and PARAGRAPH (8). Adding 0x14 below adds LINE
                    // (4) and PAGE (16), for 31 in total.
                    compatInfo.movementGranularities = 11
                    val descriptions = config.d[p0.n_2.a] as List<Any?>?
                    if (descriptions == null || descriptions.isEmpty()) {
                        // The extra granularities are considered only when the node has no content
                        // description and holds key p0.f.a.
                        if (config.d.containsKey(p0.f.a)) {
                            // 1 when granularities for words and paragraphs are not added
                            val excluded: Int = run {
                                if (config.d.containsKey(p0.n_2.w)) {
                                    if (config.d[focusedKey] != true) return@run 1
                                }
                                // excluded is 1 for an unfocused node holding the w key. Otherwise
                                // the nearest ancestor that satisfies k0.m_2.h decides: unfocused
                                // gives 1, focused gives 0. If there is no such ancestor, excluded
                                // is 0.
                                val predicate = k0.m_2.h
                                var ancestor: D_2? = node.c.n()
                                while (true) {
                                    if (ancestor == null) break
                                    if (predicate.invoke(ancestor) as Boolean) break
                                    ancestor = ancestor.n()
                                }
                                if (ancestor != null) {
                                    val ancestorConfig = ancestor.k()
                                    val ancestorFocused = if (ancestorConfig != null) {
                                        ancestorConfig.d[p0.n_2.k] == true
                                    } else {
                                        false
                                    }
                                    if (!ancestorFocused) 1 else 0
                                } else {
                                    0
                                }
                            }
                            if (excluded == 0) {
                                // For example, for a focused field, granularities go from 11 to
                                // 31.
                                compatInfo.movementGranularities = compatInfo.movementGranularities or 0x14
                            }
                        }
                    }
                }
                val sdk = Build.VERSION.SDK_INT
                // On SDK 26 and newer, the semantics id is always listed as extra data. Character
                // locations are listed only when the node has text and key p0.f.a, and the test
                // tag only when key s is present.
                if (sdk >= 26) {
                    val extraData = ArrayList<String>()
                    extraData.add("androidx.compose.ui.semantics.id")
                    val currentText = nodeInfo.e()
                    if (!(currentText == null || currentText.length == 0)) {
                        if (config.d.containsKey(p0.f.a)) {
                            extraData.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY")
                        }
                    }
                    if (config.d.containsKey(p0.n_2.s)) extraData.add("androidx.compose.ui.semantics.testTag")
                    if (sdk >= 26) compatInfo.availableExtraData = extraData
                }
                // A node with progress becomes a SeekBar when it can be set and a ProgressBar
                // otherwise. The indeterminate value d_2.d gets no range info, and type 1 is
                // RANGE_TYPE_FLOAT.
                val progress = config.d[p0.n_2.c] as p0.d_2?
                if (progress != null) {
                    val setProgressKey = p0.f.f
                    if (config.d.containsKey(setProgressKey)) nodeInfo.f("android.widget.SeekBar")
                    else nodeInfo.f("android.widget.ProgressBar")
                    val indeterminate = p0.d_2.d
                    val current = progress.a
                    val range = progress.b
                    if (progress != indeterminate) {
                        compatInfo.rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, range.a, range.b, current)
                    }
                    if (config.d.containsKey(setProgressKey) && M_2.a(node)) {
                        val end = range.b
                        val start = range.a
                        // Action e is added while current is below the larger bound. Action f is
                        // added while current is above the B1.a_2.u of the bounds. For example,
                        // with range 0..10 and current 10, only the comparison against u can add
                        // an action.
                        if (current < (if (end < start) start else end)) nodeInfo.a(Q0.e_2.e)
                        if (current > B1.a_2.u(range.a, range.b)) nodeInfo.a(Q0.e_2.f)
                    }
                }
                k0.y_2.a(nodeInfo, node)
                if (node.i().d[p0.n_2.f] != null) throw ClassCastException()
                // Only children carrying the y key count as collection items, and only when the
                // node holds the e key.
                val items = ArrayList<p0.k_2>()
                if (node.i().d[p0.n_2.e] != null) {
                    val list = p0.k_2.h(node, true, 4)
                    for (i in 0 until list.size) {
                        val child = list[i] as p0.k_2
                        if (child.i().d.containsKey(p0.n_2.y)) items.add(child)
                    }
                }
                if (!items.isEmpty()) {
                    // When T0.o_2.m returns true, the collection is reported as 1 row by N
                    // columns, otherwise as N rows by 1 column. For example, 3 items with m true
                    // gives 1×3.
                    val vertical = T0.o_2.m(items)
                    compatInfo.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (vertical) 1 else items.size,
                        if (vertical) items.size else 1,
                        false,
                        0
                    )
                }
                if (node.i().d[p0.n_2.g] != null) throw ClassCastException()
                // The item's position is the number of sibling items whose c.o() is lower than the
                // node's. For example, sibling values 2, 5 and 9 give the node with 9 an index of
                // 2.
                val parent = node.j()
                if (parent != null) {
                    if (parent.i().d[p0.n_2.e] != null) {
                        if (parent.i().d[p0.n_2.f] != null) throw ClassCastException()
                        if (node.i().d.containsKey(p0.n_2.y)) {
                            val siblings = ArrayList<p0.k_2>()
                            val list = p0.k_2.h(parent, true, 4)
                            var index = 0
                            for (i in 0 until list.size) {
                                val sibling = list[i] as p0.k_2
                                if (sibling.i().d.containsKey(p0.n_2.y)) {
                                    siblings.add(sibling)
                                    if (sibling.c.o() < node.c.o()) index++
                                }
                            }
                            if (!siblings.isEmpty()) {
                                val vertical = T0.o_2.m(siblings)
                                // The index goes into the column when m is true and into the row
                                // otherwise, mirroring the collection info built above.
                                val rowIndex = if (vertical) 0 else index
                                val columnIndex = if (vertical) index else 0
                                val isItemSelected = (node.i().d[p0.n_2.y] ?: false) as Boolean
                                compatInfo.collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false, isItemSelected
                                )
                            }
                        }
                    }
                }
                B.m_2.o(T0.o_2.z(node.k(), p0.n_2.o))
                T0.o_2.z(node.k(), p0.f.d) as p0.a_2?
                B.m_2.o(T0.o_2.z(node.k(), p0.n_2.p))
                // z_2.a adds its node data only on SDK 29 and newer.
                if (sdk >= 29) z_2.a(nodeInfo, node)
                val paneTitle = T0.o_2.z(node.k(), p0.n_2.d) as CharSequence?
                if (sdk >= 28) {
                    compatInfo.paneTitle = paneTitle
                } else {
                    compatInfo.extras.putCharSequence(
                        "androidx.view.accessibility.AccessibilityNodeInfoCompat.PANE_TITLE_KEY",
                        paneTitle
                    )
                }
                // The numbers are the platform ids ACTION_EXPAND (262144), ACTION_COLLAPSE
                // (524288) and ACTION_DISMISS (1048576), and they are added only when M_2.a(node)
                // holds.
                if (M_2.a(node)) {
                    val pressAction = T0.o_2.z(node.k(), p0.f.p) as p0.a_2?
                    if (pressAction != null) nodeInfo.a(Q0.e_2(262144, pressAction.a))
                    val expandAction = T0.o_2.z(node.k(), p0.f.q) as p0.a_2?
                    if (expandAction != null) nodeInfo.a(Q0.e_2(524288, expandAction.a))
                    val dismissAction = T0.o_2.z(node.k(), p0.f.r) as p0.a_2?
                    if (dismissAction != null) nodeInfo.a(Q0.e_2(1048576, dismissAction.a))
                    val customKey = p0.f.t
                    if (node.k().d.containsKey(customKey)) {
                        val customActions = node.k().a(customKey) as List<Any?>
                        val count = customActions.size
                        val ids = G_2.L
                        // The custom action count must be below ids.b. If it is not, the
                        // IllegalStateException names that limit.
                        if (count >= ids.b) {
                            val message = "Can't have more than " + ids.b + " custom actions for one widget"
                            throw IllegalStateException(message)
                        }
                        val labelToId = j.F_2()
                        val idToLabel = j.v_2()
                        val labels = delegate.r
                        if (k.a_2.a(labels.d, labels.f, virtualViewId) >= 0) {
                            labels.b(virtualViewId)
                            val available = j.p_2()
                            val source = ids.a
                            val idCount = ids.b
                            for (i in 0 until idCount) available.a(source[i])
                            val unmatched = ArrayList<Any?>()
                            if (customActions.size > 0) {
                                B.m_2.o(customActions[0])
                                throw NullPointerException()
                            }
                            if (unmatched.size > 0) {
                                B.m_2.o(unmatched[0])
                                available.b(0)
                                throw NullPointerException()
                            }
                        } else if (customActions.size > 0) {
                            B.m_2.o(customActions[0])
                            ids.b(0)
                            throw NullPointerException()
                        }
                        // Both maps are stored under virtualViewId in delegate.q and delegate.r,
                        // so a later build for the same id replaces them.
                        delegate.q.c(virtualViewId, labelToId)
                        labels.c(virtualViewId, idToLabel)
                    }
                }
                // Before SDK 28, screen-reader focusability is bit 0 of the compat
                // boolean-property int. For example, a stored 2 with the flag set becomes 3, and a
                // stored 3 without the flag becomes 2.
                val screenReaderFocusable = if (delegate.q(node)) 1 else 0
                if (Build.VERSION.SDK_INT >= 28) {
                    compatInfo.isScreenReaderFocusable = screenReaderFocusable != 0
                } else {
                    val extras = compatInfo.extras
                    if (extras != null) {
                        val bundleKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY"
                        extras.putInt(bundleKey, screenReaderFocusable or (extras.getInt(bundleKey, 0) and 1.inv()))
                    }
                }
                // A missing entry in delegate.A gives -1, which adds no traversal-before link.
                val before = delegate.A
                val beforeIndex = before.c(virtualViewId)
                val beforeId = if (beforeIndex >= 0) before.c[beforeIndex] else -1
                if (beforeId != -1) {
                    M_2.m(view.androidViewsHandler, beforeId)
                    compatInfo.setTraversalBefore(view, beforeId)
                    delegate.b(virtualViewId, nodeInfo, delegate.C, null)
                }
                val after = delegate.B
                val afterIndex = after.c(virtualViewId)
                val afterId = if (afterIndex >= 0) after.c[afterIndex] else -1
                if (afterId != -1) {
                    M_2.m(view.androidViewsHandler, afterId)
                }
                return nodeInfo
            }
        }
        return null
    }

    // Tokenizes the expression, converts it to postfix (shunting-yard) and evaluates it
    fun evaluate(expression: String): Double {
        // Spaces are removed first, so "1 + 2" and "1+2" give the same tokens.
        val tokens = ArrayList<String>()
        val str = expression.replace(" ", "")
        val operators = primary as Map<Char, Int>
        var pos = 0
        var closeAfterNumber = false
        while (pos < str.length) {
            val ch = str[pos]
            // Characters that are not digits, '.', operators or parentheses are dropped without
            // error. For example, "2a+3" becomes the tokens 2, + and 3.
            if (!Character.isDigit(ch) && ch != '.') {
                if (operators.containsKey(ch) || ch == '(' || ch == ')') {
                    // A leading or unary minus becomes "0 - x"; after × or ÷ it is "(0 - x)", so
                    // that the 0 does not bind to the × or ÷
                    if (ch == '-' && (tokens.isEmpty() ||
                            listOf("+", "-", "\u00d7", "\u00f7", "(").contains(tokens.last()))
                    ) {
                        if ((tokens.lastOrNull() == "\u00d7" || tokens.lastOrNull() == "\u00f7") && str.getOrNull(pos + 1) != '(') {
                            tokens.add("(")
                            closeAfterNumber = true
                        }
                        tokens.add("0")
                    }
                    // For example, "-3×2" gives the tokens 0, -, 3, × and 2, which evaluate to 0 -
                    // 6 = -6, and "2×-3" gives 2, ×, (, 0, -, 3 and ), which evaluate to -6.
                    tokens.add(ch.toString())
                }
                pos++
                continue
            }
            val sb = StringBuilder()
            while (pos < str.length && (Character.isDigit(str[pos]) || str[pos] == '.')) {
                sb.append(str[pos])
                pos++
            }
            tokens.add(sb.toString())
            if (closeAfterNumber) tokens.add(")")
            closeAfterNumber = false
        }
        val output = ArrayList<String>()
        val stack = ArrayList<String>()
        for (token in tokens) {
            val first: Char? = if (token.length == 0) null else token[0]
            // A token starting with a digit goes to the output as a number. All other tokens are
            // operators or parentheses.
            if (first != null && Character.isDigit(first)) {
                output.add(token)
                continue
            }
            val operatorStrings = operators.keys.map { it.toString() }
            if (operatorStrings.contains(token)) {
                // Operators on the stack with equal or higher priority are popped first, so equal
                // operators group to the left. For example, 8-3-2 becomes 8 3 - 2 - and evaluates
                // to 3.
                while (stack.isNotEmpty() && stack.last() != "(") {
                    val topPriority = operators[stack.last()[0]]!!
                    if (topPriority < operators[token[0]]!!) break
                    output.add(stack.removeAt(stack.lastIndex))
                }
                stack.add(token)
                continue
            }
            if (token == "(") {
                stack.add(token)
                continue
            }
            if (token == ")") {
                while (stack.isNotEmpty() && stack.last() != "(") {
                    output.add(stack.removeAt(stack.lastIndex))
                }
                if (stack.isNotEmpty()) stack.removeAt(stack.lastIndex)
            }
        }
        while (stack.isNotEmpty()) {
            output.add(stack.removeAt(stack.lastIndex))
        }
        // Evaluates the postfix list on a value stack. An operator with fewer than two values
        // available, as in "5+", makes removeAt throw IndexOutOfBoundsException.
        val values = ArrayList<Double>()
        for (token in output) {
            when (token) {
                "+" -> {
                    val right = values.removeAt(values.lastIndex)
                    values.add(values.removeAt(values.lastIndex) + right)
                }
                "-" -> {
                    val right = values.removeAt(values.lastIndex)
                    values.add(values.removeAt(values.lastIndex) - right)
                }
                "\u00d7" -> {
                    val right = values.removeAt(values.lastIndex)
                    values.add(values.removeAt(values.lastIndex) * right)
                }
                "\u00f7" -> {
                    // The right operand is popped first, so in "8÷2" the divisor is 2.
                    val divisor = values.removeAt(values.lastIndex)
                    val dividend = values.removeAt(values.lastIndex)
                    // Only an exact 0.0 divisor is rejected, and the exception carries a fixed
                    // message.
                    if (divisor == 0.0) throw ArithmeticException("\u9664\u6570\u4e0d\u80fd\u4e3a\u96f6")
                    values.add(dividend / divisor)
                }
                else -> values.add(token.toDouble())
            }
        }
        // Anything other than exactly one remaining value is an error. Empty input leaves none,
        // and "(2)(3)" leaves two.
        if (values.size != 1) throw IllegalArgumentException("\u8868\u8fbe\u5f0f\u9519\u8bef")
        return values[0]
    }

    /**
     * Values from 1E-4 up to, but not including, 1E16 are printed in plain notation. Anything
     * outside that range uses a mantissa times a power of ten.
     */
    fun formatResult(d: Double): String {
        if (d == 0.0) return "0"
        val abs = Math.abs(d)
        val whole = d.toLong()
        val isWhole = d == whole.toDouble()
        var minus = "-"
        var sign = ""
        if (!(abs >= 1E16) && (!(abs < 0.0001) || d == 0.0)) {
            // Whole numbers of at least one million are grouped in fours from the right. For
            // example, 12345678 becomes "1234,5678" and -1234567 becomes "-123,4567".
            if (isWhole && abs >= 1E06) {
                // Large whole numbers are grouped by four digits
                if (d < 0.0) sign = "-"
                val digits = whole.toString().removePrefix("-")
                val sb = StringBuilder()
                val length = digits.length
                // head holds the leading digits that do not fill a group of four, and it is 0 when
                // the length is a multiple of four.
                val head = length % 4
                if (head > 0) sb.append(digits.substring(0, head))
                for (start in head until length step 4) {
                    if (sb.length > 0) sb.append(",")
                    sb.append(digits.substring(start, start + 4))
                }
                return sign + sb.toString()
            }
            if (isWhole) return whole.toString()
            // Fractions are rounded to ten places, and then trailing zeros and a trailing dot are
            // removed. For example, 2.5 becomes "2.5000000000" and then "2.5".
            val formatted = String.format("%.10f", d)
            val withoutZeros = Regex("0+\$").replace(formatted, "")
            return Regex("\\.\$").replace(withoutZeros, "")
        }
        if (!(d < 0.0)) minus = ""
        // The exponent is the floor of log10, so the mantissa falls in [1, 10) before rounding.
        // For example, 2.5E17 gives exponent 17 and mantissa "2.500", which is trimmed to "2.5".
        val exponent = Math.floor(Math.log10(abs)).toInt()
        val mantissa = String.format("%.3f", abs / Math.pow(10.0, exponent.toDouble()))
        val withoutZeros = Regex("0+\$").replace(mantissa, "")
        val trimmed = Regex("\\.\$").replace(withoutZeros, "")
        val exponentText = exponent.toString()
        val superscript = ArrayList<Char>(exponentText.length)
        for (ch in exponentText) {
            // Each exponent digit is mapped by B1.a_2.H to an index into secondary, and the
            // characters found there make up the printed exponent; a minus becomes a superscript minus.
            superscript.add(if (ch == '-') '\u207b' else (secondary as String)[B1.a_2.H(ch)])
        }
        return minus + trimmed + "\u00d710" + superscript.joinToString("")
    }

    /**
     * Expects secondary to be an m0_2, as the kind 12 and kind 18 constructors store, and returns
     * its current value as h0.r_2.
     */
    fun currentValue(): h0.r_2 = (secondary as m0_2<*>).value as h0.r_2

    /**
     * An error stops listening on the CalcViewModel and passes false with the flag in secondary to
     * t_2.b. onTimeout does exactly the same.
     */
    override fun onError(e: Exception) {
        (primary as CalcViewModel).updateListening(false)
        t_2.b(secondary as MutableState<Boolean>, false)
    }

    /**
     * Final and partial hypotheses are ignored. Only onResult, onError and onTimeout change
     * CalcViewModel state.
     */
    override fun onFinalResult(hypothesis: String) {
    }

    override fun onPartialResult(hypothesis: String) {
    }

    /**
     * Parses the recognizer's JSON and reads its text field, with a missing field counting as
     * empty. The result is ignored while the stopped flag in secondary is set, and an empty text
     * only stops listening. Non-blank text is normalized into an expression and handed to the
     * CalcViewModel.
     */
    override fun onResult(hypothesis: String) {
        val json = JSONObject(hypothesis)
        var expression = ""
        // A missing text field gives an empty string, which takes the branch that only stops
        // listening.
        val text = json.optString("text", "")
        val stopped = secondary as MutableState<Boolean>
        val isStopped = stopped.value as Boolean
        val recorder = primary as CalcViewModel
        if (!isStopped) {
            if (text.length > 0) {
                recorder.listening.value = false
                val blank = text.isBlank()
                val status = recorder.status
                // Blank text that is not empty, such as spaces only, sets a fixed status message
                // and does not try to compute anything.
                if (blank) {
                    status.value = "\u672a\u8bc6\u522b\u5230\u8bed\u97f3"
                } else {
                    // Vosk's Chinese models put a space between words (here between characters), so
                    // the spaces go first and numerals like 三 百 零 五 are read whole.
                    var spoken = text.replace(" ", "")
                    // Each operator word is replaced with its symbol padded by spaces, in the
                    // order set by SizeComparator(0), so that tokens stay separated for the
                    // whitespace collapse below.
                    for (entry in NumeralTables.operatorSymbols.entries.sortedWith(SizeComparator(0))) {
                        spoken = spoken.replace(entry.key, " " + entry.value + " ")
                    }
                    // The numeral passes run from the largest unit down: thousands, then hundreds,
                    // then tens. A longer numeral is rewritten as a whole before a shorter pattern
                    // can match part of it. Each pass uses a NumeralReplacer with its own mode (0,
                    // 1 or 2).
                    val thousands = Regex("([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])(\u5343|\u4edf)([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?(\u767e|\u4f70)?([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?(\u5341|\u62fe)?([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?")
                        .replace(spoken, NumeralReplacer(0) as (MatchResult) -> CharSequence)
                    val hundreds = Regex("([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])(\u767e|\u4f70)([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?(\u5341|\u62fe)?([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?")
                        .replace(thousands, NumeralReplacer(1) as (MatchResult) -> CharSequence)
                    val tens = Regex("([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])(\u5341|\u62fe)([\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])?")
                        .replace(hundreds, NumeralReplacer(2) as (MatchResult) -> CharSequence)
                    // A unit character with no digit before it stands for 1 ten: before a digit word
                    // it becomes "1" (十五 is 15), and left alone it becomes "10".
                    val lonelyTen = Regex("(?<![0-9])(\u5341|\u62fe)(?![0-9])").replace(Regex("(?<![0-9])(\u5341|\u62fe)(?=[\u96f6\u3007\u4e00\u4e8c\u4e24\u4fe9\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396])").replace(tens, "1"), "10")
                    // This character is replaced with ".", so the calculator reads it as a decimal
                    // separator.
                    var normalized = lonelyTen.replace("\u70b9", ".")
                    val singleDigits = LinkedHashMap<String, String>()
                    // Only number words whose value is a single character are substituted here.
                    // Longer values from numberWords are not applied.
                    for (entry in NumeralTables.chineseDigits.entries) {
                        if (entry.value.length == 1) singleDigits[entry.key] = entry.value
                    }
                    for (entry in singleDigits.entries) {
                        normalized = normalized.replace(entry.key, entry.value)
                    }
                    val collapsed = Regex("\\s+").replace(normalized, " ")
                    val candidate = collapsed.trim()
                    // An expression is accepted only if it contains at least one digit and one of
                    // the four operators. For example, "3 + 4" is passed to recorder.calculate,
                    // while a text with no digits sets a status of a fixed prefix followed by the
                    // raw text.
                    if (Regex("[0-9]").containsMatchIn(candidate)) {
                        if (Regex("[+\\-\u00d7\u00f7]").containsMatchIn(candidate)) expression = candidate
                    }
                    if (expression.length > 0) {
                        recorder.expression.value = expression
                        recorder.calculate()
                    } else {
                        status.value = "\u65e0\u6cd5\u8bc6\u522b: " + text
                    }
                }
            } else {
                recorder.updateListening(false)
            }
        } else {
            recorder.updateListening(false)
        }
        // The stopped flag is reset on every path, so the next result is handled unless the flag
        // is set again.
        stopped.value = false
    }

    override fun onTimeout() {
        (primary as CalcViewModel).updateListening(false)
        t_2.b(secondary as MutableState<Boolean>, false)
    }

    /**
     * True when either of the two nested sets (kind 11) holds at least one node.
     */
    fun isNotEmpty(): Boolean {
        return !(((secondary as MultiRoleHelper).secondary as r0_2).isEmpty() &&
            ((primary as MultiRoleHelper).secondary as r0_2).isEmpty())
    }

    /**
     * Has the same attachment precondition as add, and returns whether the set actually contained
     * d.
     */
    fun remove(d: D_2): Boolean {
        if (!d.x()) {
            t_2.M("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (secondary as r0_2).remove(d)
    }

    /**
     * Recurses to the top ancestor first, so transforms are combined in order from the window down
     * to view. scratch is reused at every level, but each level touches it only after the
     * recursive call has returned, so the levels do not overwrite each other's values.
     */
    fun applyViewTransform(view: View, fs: FloatArray) {
        val parent = view.parent
        val hasViewParent = parent is View
        val scratch = primary as FloatArray
        // A view with a View parent combines its negated scroll and then its left and top offsets,
        // taken relative to that parent.
        if (hasViewParent) {
            applyViewTransform(parent as View, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            H_2.u(scratch)
            H_2.C(scratch, scrollX, scrollY)
            M_2.l(fs, scratch)
            val viewLeft = view.left.toFloat()
            val viewTop = view.top.toFloat()
            H_2.u(scratch)
            H_2.C(scratch, viewLeft, viewTop)
            M_2.l(fs, scratch)
        } else {
            // The top view uses its location in the window in place of left and top, and this
            // fills the shared IntArray from the kind 16 constructor.
            val location = secondary as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            H_2.u(scratch)
            H_2.C(scratch, scrollX, scrollY)
            M_2.l(fs, scratch)
            val windowX = location[0].toFloat()
            val windowY = location[1].toFloat()
            H_2.u(scratch)
            H_2.C(scratch, windowX, windowY)
            M_2.l(fs, scratch)
        }
        // The view's own matrix is combined last, and skipped when it is the identity.
        val matrix = view.matrix
        if (!matrix.isIdentity) {
            H_2.v(scratch, matrix)
            M_2.l(fs, scratch)
        }
    }

    /**
     * Only kinds 3 and 10 have their own text. Kind 3 expects two K0.c_2 bounds in the slots.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "Bounds{lower=" + (primary as K0.c_2) + " upper=" + (secondary as K0.c_2) + "}"
            10 -> (secondary as r0_2).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun dispatchModifierCallbacks(node: D_2) {
            val layoutState = node.z
            val state = layoutState.b
            var index = 0
            // A node is processed only when layoutState.b is 5, layoutState.d and c are false, F
            // is false and y() is true.
            if (state == 5 && !layoutState.d && !layoutState.c && !node.F && node.y()) {
                val head = node.y.f_2 as N.k_2
                // The walk follows i links from head and stops at the first node whose g lacks bit
                // 0x100 (256, the same mask passed to j0.f.p).
                if ((head.g and 0x100) != 0) {
                    var current: N.k_2? = head
                    while (current != null) {
                        if ((current.f_2 and 0x100) != 0) {
                            var pending: N.k_2? = current
                            var stack: D.d_2? = null
                            while (pending != null) {
                                // A j0.p_2 is called directly through D. A flagged m_2 is opened
                                // up, and its child chain (r, then i links) is scanned for flagged
                                // children.
                                if (pending is j0.p_2) {
                                    pending.D(j0.f.p(pending, 256))
                                } else if ((pending.f_2 and 0x100) != 0 && pending is m_2) {
                                    var child: N.k_2? = pending.r
                                    var count = 0
                                    while (child != null) {
                                        if ((child.f_2 and 0x100) != 0) {
                                            // One flagged child is followed directly, without
                                            // using a stack. For example, with children A flagged
                                            // and B not, pending becomes A.
                                            if (++count == 1) {
                                                pending = child
                                            } else {
                                                if (stack == null) stack = D.d_2(arrayOfNulls<N.k_2>(16))
                                                if (pending != null) {
                                                    stack.b(pending)
                                                    pending = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.i
                                    }
                                    // When two or more children are flagged, the first one is
                                    // moved from pending onto the stack together with the rest,
                                    // and pending is cleared.
                                    if (count == 1) continue
                                }
                                // With no single child to follow, the next entry is taken through
                                // j0.f.e, and this node's walk ends when that returns null.
                                pending = j0.f.e(stack)
                            }
                        }
                        if ((current.g and 0x100) == 0) break
                        current = current.i
                    }
                }
            }
            // E is cleared for every visited node, whether or not its callbacks ran.
            node.E = false
            val children = node.q()
            val size = children.f
            // Children are visited in array order, and the recursion depth equals the depth of the
            // tree.
            if (size > 0) {
                val content = children.d
                do {
                    dispatchModifierCallbacks(content[index] as D_2)
                } while (++index < size)
            }
        }
    }
}
