package material;

import java.lang.reflect.Method;

// Stands in for the renamed androidx.compose.material3 AlertDialog; hands the call on unchanged to the real one
// (its JVM name, AlertDialog-Oix01E0, is not a Java name, so it is looked up once).
public final class Dialogs {
    private static Method alert;

    public static void alert(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        try {
            if (alert == null) {
                for (Method m : androidx.compose.material3.AndroidAlertDialog_androidKt.class.getMethods()) {
                    if (m.getName().equals("AlertDialog-Oix01E0")) {
                        alert = m;
                    }
                }
            }
            alert.invoke(null, onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor, titleColor,
                    textColor, tonalElevation, properties, composer, changed, changed1, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
