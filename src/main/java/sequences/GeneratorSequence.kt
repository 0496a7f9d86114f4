/*
 * Lazily yields a chain of values: the first comes from initializer, each later one comes from
 * step applied to the previous value, and the chain ends at the first null. hasNext and next share
 * one cached item, so each value is computed once however the calls are mixed.
 */
package sequences

public class GeneratorSequence<T : Any>(
    private val initializer: () -> T?,
    private val step: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2
        // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // With initializer { 1 } and step { if (it < 4) it * 2 else null }, the values are 1,
            // 2 and 4, and then the sequence ends.
            nextItem = if (nextState == -2) initializer() else step(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
