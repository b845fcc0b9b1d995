/*
 * Keeps a fixed-capacity stack of reusable instances. Reset pushes an instance on top while room
 * remains, and acquire pops the most recently returned one, or gives null when the pool is empty.
 */
package app.pool2

open class ObjectPool<T : Any>(maxSize: Int) : Pool<T> {

    private val elements: Array<Any?>
    private var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxSize)
    }

    override fun acquire(): T? {
        return if (size > 0) {
            val index = size - 1
            val instance = elements[index] as T
            elements[index] = null
            size--
            instance
        } else null
    }

    override fun reset(instance: T): Boolean {
        /*
         * Make sure the instance isn't in this pool already.
         */
        for (i in 0 until size) {
            // This is an identity check, so an equal but distinct object can still be pooled; the
            // scan takes time linear in size.
            if (elements[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < elements.size) {
            elements[size] = instance
            size++
            return true
        }
        return false
    }
}
