package h0.hierarchy;

/**
 * Tracks whether a pooled object has been released.
 */
public abstract class d {

    /**
     * The private constructor means only nested classes such as b can extend d.
     */
    private d() {
    }

    /**
     * Throws {@link IllegalStateException} if the object has been released.
     */
    public abstract void a();

    /**
     * A simple implementation backed by a volatile flag. Initial state is not released.
     */
    public static class b extends d {
        /**
         * This flag is volatile, so a release on one thread is seen by a() on another.
         */
        public volatile boolean a;

        @Override
        public void a() {
            if (a) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
