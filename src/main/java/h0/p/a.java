/*
 * Empty class with no members; the class b extends it.
 */
package h0.p;

public class a {

}
