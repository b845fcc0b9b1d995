package logging

import timber.log.Timber

/**
 * The app's logger: a facade over Timber (the trees planted at start, e.g. CrashlyticsTree, get
 * every line). Kotlin callers use the companion (`AppLogger.log(..)`); Java callers reach the same
 * logger through the static fields `instance`, `logger`, `INSTANCE` and `LoggerInstance`.
 * A message with arguments is formatted the way Timber formats it (String.format).
 */
open class AppLogger {

    /** What a logger handed around offers. */
    interface Logger {
        fun log(message: String?, vararg args: Any?)
        fun debug(message: String?, vararg args: Any?)
        fun info(message: String?, vararg args: Any?)
        fun warn(message: String?, vararg args: Any?)
        fun error(message: String?, vararg args: Any?)
        fun error(throwable: Throwable?)
    }

    /** The logger that writes to the planted Timber trees. */
    open class ConsoleLogger : AppLogger(), Logger

    override fun toString(): String = "AppLogger"

    open fun isLoggable(): Boolean = Timber.treeCount > 0

    open fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    open fun log(throwable: Throwable?) = Timber.d(throwable)

    open fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    open fun d(throwable: Throwable?) = Timber.d(throwable)

    open fun v(message: String?, vararg args: Any?) = Timber.v(message, *args)

    open fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)

    open fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    open fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    open fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    open fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    open fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    open fun e(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.e(throwable, message, *args)

    open fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    open fun error(message: String?, throwable: Throwable?) = Timber.e(throwable, message)

    open fun error(throwable: Throwable?) = Timber.e(throwable)

    open fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)

    open fun logError(throwable: Throwable?) = Timber.e(throwable)

    open fun logError(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.e(throwable, message, *args)

    /** A cache that was read had nothing stored in it yet. */
    open fun logEmptyCache() = Timber.d("Cache is empty")

    companion object : ConsoleLogger() {
        @JvmField
        val instance: ConsoleLogger = this

        @JvmField
        val logger: ConsoleLogger = this

        @JvmField
        val INSTANCE: ConsoleLogger = this

        @JvmField
        val LoggerInstance: ConsoleLogger = this
    }
}
