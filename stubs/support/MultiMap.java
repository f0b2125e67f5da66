// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package support;

public class MultiMap {
    public final java.util.Map entries = new java.util.HashMap();
}
