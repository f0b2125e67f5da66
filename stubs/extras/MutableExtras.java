// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package extras;

public class MutableExtras extends Extras {
    public final java.util.Map values = new java.util.LinkedHashMap();

    public MutableExtras(Extras initial) {}
}
