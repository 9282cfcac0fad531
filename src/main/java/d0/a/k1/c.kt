package d0.a.k1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Holds a single init step and one Handler factory; loading the object runs init once.
 */
object c {
    init {
        // Main-looper dispatcher on an async handler; a failure leaves it null.
        runCatching {
            a(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * With async true, messages posted through the returned Handler are asynchronous and skip
     * synchronous barriers on the looper.
     */
    fun a(looper: Looper, async: Boolean): Handler {
        var handler: Handler
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28+, use the createAsync factory method.
                val createAsyncMethod: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // Invoked with a null receiver because createAsync is static.
                handler = createAsyncMethod.invoke(null, looper) as Handler
            } else { // Lookup the constructor if not on API 28+.
                var constructor: Constructor<*>
                // Only a missing constructor falls back; other reflection errors still throw.
                constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Without the (Looper, Callback, boolean) constructor, fall back to a plain Handler.
                    return Handler(looper)
                }
                // Null callback, and true marks the Handler async.
                handler = constructor.newInstance(looper, null, true) as Handler
            }
        } else {
            // The default case just uses new Handler(Looper).
            handler = Handler(looper)
        }
        return handler
    }
}
