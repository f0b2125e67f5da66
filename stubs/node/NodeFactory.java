package node;

// Stands in for the renamed ComposeUiNode constructor type, a Function0.
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
