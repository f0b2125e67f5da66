// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package views;

public abstract class OwnerView extends android.view.ViewGroup {
    public OwnerView(android.content.Context context) {
        super(context);
    }
}
