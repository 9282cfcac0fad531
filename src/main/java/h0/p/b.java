/*
 * Adds no members and only inherits from the empty class.
 */
package h0.p;

public class b extends a {
}
