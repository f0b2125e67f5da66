// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package k0;

public class G_2 {
    public static IdList L;
    public HostView d;
    public int n;
    public Object C;
    public SpanCache E;
    public IntMap q;
    public IntMap r;
    public IntMap A;
    public IntMap B;

    public static Text n(p0.k_2 node) {
        return null;
    }

    public static CharSequence o(p0.k_2 node) {
        return null;
    }

    public static boolean l(p0.k_2 node) {
        return false;
    }

    public static Object D(CharSequence text) {
        return text;
    }

    public IntMap k() {
        return null;
    }

    public CharSequence m(p0.k_2 node) {
        return null;
    }

    public int i(p0.k_2 node) {
        return 0;
    }

    public int j(p0.k_2 node) {
        return 0;
    }

    public boolean q(p0.k_2 node) {
        return false;
    }

    public void b(int id, Q0.j_2 info, Object key, Object data) {}

    public abstract static class HostView extends android.view.ViewGroup {
        public Holder clipboardManager_2;

        public HostView(android.content.Context context) {
            super(context);
        }

        public Holder getViewTreeOwners() {
            return null;
        }

        public Holder getSemanticsOwner() {
            return null;
        }

        public Holder getAndroidViewsHandler() {
            return null;
        }

        public Object getFontFamilyResolver() {
            return null;
        }

        public Object getDensity() {
            return null;
        }

        public long s(long position) {
            return position;
        }
    }

    public static class Holder {
        public Holder a;
        public androidx.lifecycle.Lifecycle.State c;
        public java.util.Map layoutNodeToHolder;
        public android.content.ClipboardManager primaryClip;

        public Holder b() {
            return null;
        }

        public p0.k_2 a() {
            return null;
        }

        public android.content.ClipDescription getPrimaryClipDescription() {
            return null;
        }
    }

    public static class Text {
        public String d;
        public java.util.List e;
        public java.util.List g;
    }

    public static class SpanCache {
        public Object d;
        public Object e;
        public Object f_2;
    }

    public static class IntMap {
        public int[] c;
        public int[] d;
        public int f;

        public Object e(int key) {
            return null;
        }

        public boolean b(int key) {
            return false;
        }

        public int c(int key) {
            return -1;
        }

        public void c(int key, Object value) {}
    }

    public static class IdList {
        public int[] a;
        public int b;

        public void b(int index) {}
    }
}
