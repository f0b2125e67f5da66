package autofill;

// Stands in for the renamed AutofillApi26Helper.
public final class AutofillApi {
    public static android.view.autofill.AutofillId getAutofillId(android.view.View view) {
        return view.getAutofillId();
    }
}
