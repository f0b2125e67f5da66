// Stands in for collection.MutableVector, the Compose runtime MutableVector (its backing array and size are internal there).
package collection;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at zero whatever the array already holds, unlike the Compose MutableVector,
     * whose constructor also takes the size.
     */
    public MutableVector(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
