/*
 * Resetter that empties the given object, which must be a List.
 */
package h0.hierarchy;

import java.util.List;

public class c implements a.e {
    @Override
    public void a(Object object) {
        ((List) object).clear();
    }
}
