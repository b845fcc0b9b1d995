/*
 * Every call returns a new Handler bound to the main thread's Looper.
 */
package app.peltedor.presenter

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
