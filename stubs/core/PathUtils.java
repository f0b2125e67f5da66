package core;

/** Stand-in for Kotlin's renamed string concatenation helper (Intrinsics.stringPlus). */
public final class PathUtils {

    private PathUtils() {}

    public static String joinPath(String first, Object second) {
        return first + second;
    }
}
