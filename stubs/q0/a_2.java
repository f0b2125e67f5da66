// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in MultiRoleHelper use.
package q0;

public enum a_2 {
    On,
    Off,
    Indeterminate
}
