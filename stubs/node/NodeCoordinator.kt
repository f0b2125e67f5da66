package node

// Stands in for the renamed NodeCoordinator (its outer coordinator).
abstract class NodeCoordinator : uilayout.Coordinates {
    var outerCoordinator: NodeCoordinator? = null
}
