@file:JvmName("ComponentBinderKt")

package domain.resource

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * ComponentBinder.define with the context left out (the binder's own scope context), for Kotlin
 * callers: `scopeProvider.define { ... }`.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentBinder.define(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = define(context, block as Function2<CoroutineScope, Continuation<Unit>, Any?>)

/** Same as define: starts [block] in the binder's scope. */
fun ComponentBinder.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = define(context, block)
