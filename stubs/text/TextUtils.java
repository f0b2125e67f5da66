package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's renamed string helpers (kotlin.text.StringsKt); hands on to them. */
public final class TextUtils {

    private TextUtils() {}

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimEnd(String text, char trimmed) {
        return StringsKt.trimEnd(text, new char[]{trimmed});
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
