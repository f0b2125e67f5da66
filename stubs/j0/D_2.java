// Stands in for j0.D_2, the renamed Compose LayoutNode internal (its view configuration).
package j0;

import androidx.compose.ui.platform.ViewConfiguration;

public class D_2 {
    public ViewConfiguration v;
    public LayoutState z;
    public Modifiers y;
    public boolean F;
    public boolean E;

    public boolean x() {
        return false;
    }

    public boolean y() {
        return false;
    }

    public D.d_2 q() {
        return null;
    }

    public D_2 n() {
        return null;
    }

    public p0.k_2.Config k() {
        return null;
    }

    public int o() {
        return 0;
    }

    public static class LayoutState {
        public int b;
        public boolean c;
        public boolean d;
    }

    public static class Modifiers {
        public Object f_2;
    }
}
