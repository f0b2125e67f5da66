// Stands in for lifecycle.LifecycleNode, a renamed Compose node internal told when it is attached and detached.
package lifecycle;

public interface LifecycleNode {
    void onAttach();

    void onDetach();
}
