/*
 * Generic interface whose single method supplies an iterator over elements.
 */
package h0.o;

import java.util.Iterator;

public interface b<T> {
  Iterator<T> iterator();
}
