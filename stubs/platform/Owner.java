// Stands in for platform.Owner, the renamed Compose Owner internal (callbacks run when changes are committed).
package platform;

import collection.MutableVector;

public class Owner {
    public MutableVector commitCallbacks;
}
