// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package threads;

public class ThreadValueMap {
    public Object[] values = new Object[0];

    public int indexOf(long threadId) {
        return -1;
    }

    public ThreadValueMap with(long threadId, Object value) {
        return this;
    }
}
