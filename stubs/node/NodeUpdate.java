package node;

// Stands in for the renamed ComposeUiNode setter type, a Function2.
public interface NodeUpdate extends kotlin.jvm.functions.Function2 {
}
