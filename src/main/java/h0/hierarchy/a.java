package h0.hierarchy;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Pools that create new objects through a factory when empty, with added logging for debugging.
 */
public final class a {

    /**
     * Builds a pool holding up to size idle objects on top of a fixed-size delegate. The resetter
     * does nothing, so released objects come back with their state unchanged.
     */
    public static <T extends d> Pools.Pool<T> a(int size, b<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        e resetter = a_4;
        return new c<>(pool, factory, resetter);
    }

    /**
     * Shared resetter that leaves every released object as it is.
     */
    public static final e<Object> a_4 = new e<Object>() {
        @Override
        public void a(Object object) {
            // do nothing.
        }
    };

    public interface b<T> {
        T a();
    }

    public interface e<T> {
        void a(T object);
    }

    public static final class c<T> implements Pools.Pool<T> {
        public final b<T> a_4;
        public final e<T> b;
        public final Pools.Pool<T> c;

        public c(Pools.Pool<T> delegate, b<T> factory, e<T> resetter) {
            this.c = delegate;
            this.a_4 = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            T result = c.acquire();
            // A null from the delegate means it is empty, so the factory makes a new object. It is
            // logged only when VERBOSE is enabled for "FactoryPools".
            if (result == null) {
                result = a_4.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clears the released flag on every object handed out, whether it was reused or new.
            if (result instanceof d) {
                ((h0.hierarchy.d.b) ((d) result).f()).a = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set first, then the resetter runs, then the object goes back to the
            // delegate. The delegate's result is returned unchanged.
            if (instance instanceof d) {
                ((h0.hierarchy.d.b) ((d) instance).f()).a = true;
            }
            b.a(instance);
            return c.release(instance);
        }
    }

    /**
     * Implemented by pooled objects. The pool clears the released flag of the returned
     * state holder when the object leaves the pool and sets it when the object comes back.
     */
    public interface d {

        /**
         * Returns the state holder of this object.
         */
        h0.hierarchy.d f();
    }
}
