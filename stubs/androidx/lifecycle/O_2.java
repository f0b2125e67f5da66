// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package androidx.lifecycle;

public abstract class O_2 {
    public void a() {}
}
