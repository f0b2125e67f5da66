// Stands in for H1.o_2, the shrunk name of kotlin.text.StringsKt: a0 hands on to toIntOrNull.
package H1;

public final class o_2 {
    public static Integer a0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
