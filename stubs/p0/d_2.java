// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package p0;

public class d_2 {
    public static d_2 d;
    public float a;
    public Range b;

    public static class Range {
        public float a;
        public float b;
    }
}
