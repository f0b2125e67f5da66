// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package coroutines;

public final class Undispatched {
    public static Object startOrReturn(Object scope, Object receiver, Object block) {
        return null;
    }
}
