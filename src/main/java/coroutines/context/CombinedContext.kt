/*
 * Holds a coroutine context as a left-leaning chain: each node keeps one element and a left
 * context with everything added before it. get walks from the newest element toward the oldest,
 * while fold visits the oldest first. minusKey rebuilds nodes only down to the removed element,
 * and equals compares sizes before membership. size and equals assume the chain ends in a single
 * Element.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of a left context and one element.
 */
class CombinedContext(
    val element: Element,
    @Suppress("MemberVisibilityCanBePrivate")
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? {
        var current = this
        while (true) {
            // Element.get returns the element only when its key matches, so the newest match wins.
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        return when {
            // Drops this node alone and returns the left part without searching it.
            element[key] != null -> left
            else -> {
                val newLeft = left.minusKey(key)
                when {
                    // If nothing was removed below, the same instance is reused; if only this
                    // element remains, it is returned unwrapped.
                    newLeft === left -> this
                    newLeft === EmptyCoroutineContext -> element
                    else -> CombinedContext(element, newLeft)
                }
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Counts this node's element plus the tail element; for A, B, C the loop goes 2 then 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both have the same size and every element of this is found in other
        return this === other || other is CombinedContext &&
                other.size() == size() &&
                run {
                    var current = this
                    while (true) {
                        if (!other.contains(current.element)) return@run false
                        val next = current.left
                        if (next is CombinedContext) {
                            current = next
                        } else {
                            return@run other.contains(next as Element)
                        }
                    }
                    // Never reached: the loop only leaves through return@run.
                    @Suppress("UNREACHABLE_CODE")
                    false
                }
    }

    /**
     * For elements A then B, the result is "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
