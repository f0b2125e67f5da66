// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package r0;

public class v_2 {
    public B0.k_2 a;
    public long b;
    public v0.k_2 c;
    public IntValue d;
    public float[] e;
    public FloatValue j;
    public Object k;
    public long l;
    public IntValue m;

    public static class IntValue {
        public int a;
    }

    public static class FloatValue {
        public float a;
    }
}
