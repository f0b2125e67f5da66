// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package structures;

public class Store {
    public Store(int capacity, boolean flag) {}
}
