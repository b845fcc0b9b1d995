package app.error2

/**
 * Abstract source of a T; each subclass decides what response returns.
 */
abstract class Provider<T> {
    abstract val response: T
}
