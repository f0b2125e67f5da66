// Stands in for j0.D_2, the renamed Compose LayoutNode internal (its view configuration).
package j0;

import androidx.compose.ui.platform.ViewConfiguration;

public class D_2 {
    public ViewConfiguration v;
}
