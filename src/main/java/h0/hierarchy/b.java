/*
 * Pool factory that returns a new, empty ArrayList on each call.
 */
package h0.hierarchy;

import java.util.ArrayList;

public class b implements a.b {
    @Override
    public Object a() {
        return new ArrayList();
    }
}
