/*
 * Empty subclass of b, ending a three-level chain without members.
 */
package h0.p;

public class c extends b {}
