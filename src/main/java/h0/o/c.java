/*
 * Raw implementation returning the same stored iterator on every call.
 */
package h0.o;

import java.util.Iterator;

public final class c implements b {
  public final Iterator a;

  public c(Iterator iterator) {
    this.a = iterator;
  }

  @Override
  public Iterator iterator() {
    return a;
  }
}
