// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package scopes;

public class ScopeOwner {
    public Object current;
}
