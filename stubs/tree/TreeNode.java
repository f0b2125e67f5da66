// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package tree;

public class TreeNode {
    public kotlin.Pair<Object, Object> children;
    public TreeNode owner;

    public void detach(TreeNode child) {}

    public void refresh() {}
}
