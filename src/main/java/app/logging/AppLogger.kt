/*
 * Serves as both an image-loading logger and a log writer, and adds two helpers. createTarget
 * picks a target by cache type. Of the write methods, only error reaches Logcat. executeSuspending
 * runs suspending work in its own scope and stops quietly on a cancelled-scope exception.
 * formatMessage fills each "%s" in a template with an argument's lenient string form and lists
 * leftover arguments in brackets.
 */
package app.logging

import android.util.Log
import app.scope.CancelledScopeException
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AppLogger : ImageLogger, AppLogWriter {
    /**
     * MEMORY_CACHE gets ImageTargets.NONE. Every other cache type gets a new ImageLoaderTarget on
     * each call.
     */
    override fun createTarget(type: CacheType, isEnabled: Boolean): ImageTarget =
        when (type) {
            CacheType.MEMORY_CACHE ->
                ImageTargets.NONE
            else ->
                ImageLoaderTarget()
        }

    override fun debug(tag: String, message: String) {
    }

    override fun info(tag: String, message: String) {
    }

    override fun warn(tag: String, message: String) {
    }

    /**
     * The only level written out, via android.util.Log.e with the given tag.
     */
    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    companion object {
        /**
         * action runs after block returns, inside the same scope. CancelledScopeException from
         * either one is swallowed, while any other exception propagates to the caller.
         */
        suspend fun executeSuspending(
            action: () -> Unit,
            block: suspend CoroutineScope.() -> Unit
        ) {
            try {
                coroutineScope {
                    block.invoke(this)
                    action.invoke()
                }
            } catch (ex: CancelledScopeException) {
                // a cancelled scope ends the call quietly
            }
        }

        /**
         * First pass swaps each argument for its string: null becomes "null", and a toString that
         * throws gives "<Class@hash threw ExceptionName>" after a warning is logged.
         */
        fun formatMessage(s: String, vararg objects: Any?): String {
            for (i in objects.indices) {
                val obj = objects[i]
                @Suppress("UNCHECKED_CAST")
                (objects as Array<Any?>)[i] = if (obj == null) {
                    "null"
                } else {
                    try {
                        obj.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            obj.javaClass.name + '@'.toString() + java.lang.Integer.toHexString(
                                System.identityHashCode(
                                    obj
                                )
                            )
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            java.util.logging.Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            val builder =
                StringBuilder((s.length + 16 * objects.size).toInt())
            var templateStart = 0
            var i = 0
            // Example: "a=%s b=%s" with one argument 1 stops after one pass, so the unused "%s"
            // stays and the result is "a=1 b=%s".
            while (i < objects.size) {
                val placeholderStart = s.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(s, templateStart, placeholderStart)
                builder.append(objects[i++])
                // Skips the two characters of "%s" so the next search starts after it.
                templateStart = placeholderStart + 2
            }
            builder.append(s, templateStart, s.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < objects.size) {
                // Example: "x=%s" with arguments 1 and 2 gives "x=1 [2]".
                builder.append(" [")
                builder.append(objects[i++])
                while (i < objects.size) {
                    builder.append(", ")
                    builder.append(objects[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }
    }
}
