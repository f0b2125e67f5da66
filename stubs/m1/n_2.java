package m1;

// Stands in for the renamed kotlin.Unit (a = Unit.INSTANCE).
public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
