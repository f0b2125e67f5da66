// Stands in for layout.ProviderHolder, a renamed Compose modifier-local provider internal (its value state).
package layout;

import androidx.compose.runtime.State;

public class ProviderHolder {
    public State<?> state;
}
