/*
 * Each call returns a new Handler bound to the main looper.
 */
package app.peltedor.zentabex

import android.os.Handler
import android.os.Looper

object MainThreadHandlerFactory: () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
