// Stands in for layout.ProvidedValue, a renamed Compose internal value served through a modifier local.
package layout;

public class ProvidedValue {
}
