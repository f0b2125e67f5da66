// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package vectors;

public class NodeVector {
    public int size;
    public Object[] content = new Object[0];

    public void add(Object element) {}

    public void clear() {}
}
