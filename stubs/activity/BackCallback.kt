package activity

// Stands in for the renamed androidx.activity.OnBackPressedCallback internals (its cancellables and enabled-change hook).
class BackCallback(val onBack: (Any?) -> Any?, var enabled: Boolean) {
    val cancellables = ArrayList<Any>()
    var enabledChanged: Any? = null
}
