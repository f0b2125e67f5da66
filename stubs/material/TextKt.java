package material;

import java.lang.reflect.Method;

// Stands in for the renamed androidx.compose.material3.TextKt.Text; hands the call on unchanged to the real
// Text (its JVM name, Text--4IGK_g, is not a Java name, so it is looked up once).
public final class TextKt {
    private static Method text;

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        try {
            if (TextKt.text == null) {
                for (Method m : androidx.compose.material3.TextKt.class.getMethods()) {
                    if (m.getName().equals("Text--4IGK_g") && m.getParameterTypes()[0] == String.class) {
                        TextKt.text = m;
                    }
                }
            }
            TextKt.text.invoke(null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
                    overflow, softWrap, maxLines, minLines, onTextLayout, style, app.core.Composer.unwrap(composer), changed, changed1, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
