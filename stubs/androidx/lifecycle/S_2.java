// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package androidx.lifecycle;

public interface S_2 {
    O_2 a(Class<?> modelClass);

    O_2 b(Class<?> modelClass, extras.Extras extras);
}
