package compat

// Stands in for the renamed androidx.core AutofillIdCompat.
class AutofillIdWrapper(val id: android.view.autofill.AutofillId)
