// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package androidx.lifecycle;

public interface T_2 extends S_2 {
}
