/*
 * Sends every resumption of a coroutine through a Handler. Installed as the context's
 * ContinuationInterceptor, it wraps each continuation so that resumeWith posts the real resume to
 * the handler's queue instead of running it on the calling thread.
 */
package app.mainthread

import android.os.Handler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that resumes every continuation on its handler's thread.
 */
class MainHandlerContext(val handler: Handler) :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        object : Continuation<T> {
            // The wrapper reports the wrapped continuation's own context, so lookups of context
            // elements see the same elements.
            override val context: CoroutineContext = continuation.context

            override fun resumeWith(result: Result<T>) {
                // The resume is always queued, even when it is already called on the handler's
                // thread. Failures pass through unchanged inside the Result.
                handler.post { continuation.resumeWith(result) }
            }
        }
}
