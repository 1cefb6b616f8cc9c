/*
 * Builds one asynchronous Handler on the main looper when the object is initialized and wraps it
 * in MainHandlerContext; main is null if this throws. On API 28 and above, createMainHandler calls
 * the createAsync factory through reflection. Older versions use the hidden constructor that takes
 * an async flag, or a plain Handler if that constructor is absent.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    // Null when the main handler could not be created
    val main: MainHandlerContext? = try {
        MainHandlerContext(createMainHandler(Looper.getMainLooper()))
    } catch (t: Throwable) {
        null
    }

    fun createMainHandler(looper: Looper): Handler = when {
        Build.VERSION.SDK_INT >= 28 ->
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        else -> {
            // Try to invoke the asynchronous constructor
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Fall back to a regular handler
                return Handler(looper)
            }
            // With true, messages posted to this handler are asynchronous and are not held back by
            // sync barriers.
            constructor.newInstance(looper, null, true)
        }
    }

}
