package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.r1_2

/**
 * Static local whose default is a fresh SeenKeys whenever no provider sits above the reader.
 */
private val defaultDecorators = staticCompositionLocalOf { SeenKeys() }

/**
 * Wraps the entry that [entryProvider] returns for each of [entries] into a [DecoratedEntry] and
 * displays them through [content].
 *
 * @param[entries] The keys of the entries to display.
 * @param[entryProvider] Maps each key to its [NavEntry].
 * @param[decorators] The decorators applied to each entry.
 * @param[content] Composes the decorated entries.
 */
@Composable
public fun <T : Any> DisplayEntries(
    entries: List<T>,
    entryProvider: (T) -> NavEntry<T>,
    decorators: List<GoBackEntryDecorator<T>>,
    content: @Composable (List<NavEntry<T>>) -> Unit
) {
    // decorate each NavEntry retrieved from the provider
    val decoratedEntries = entries.map { keyFromState ->
        val entry = entryProvider(keyFromState)
        DecoratedEntry(
            entry = entry,
            decorators = r1_2.i(decorators),
            parentDecorators = decorators
        )
    }

    // The wrapper lambda is rebuilt only when the new list is not equal to the previous one, so
    // unchanged entries keep the same content instance.
    val entriesContent: @Composable () -> Unit = remember(decoratedEntries) {
        @Composable { content(decoratedEntries) }
    }

    DisplayDecoratedEntries(
        entries = decoratedEntries,
        parentDecorators = decorators,
        content = entriesContent
    )
}

/**
 * Records the key of every entry in a remembered set, registers a disposable effect per key and
 * provides the set's holder to [content].
 *
 * @param[entries] The [DecoratedEntry]s to be composed.
 * @param[parentDecorators] The list of [GoBackEntryDecorator]s set by the parent
 * [DisplayEntries].
 * @param[content] The composable function that holds the code to compose the entries.
 */
@Composable
internal fun <T : Any> DisplayDecoratedEntries(
    entries: List<DecoratedEntry<T>>,
    parentDecorators: List<GoBackEntryDecorator<T>>,
    content: @Composable () -> Unit
) {
    // Remembered so the same holder, and the keys it collects, survives recompositions.
    val seenKeysHolder = remember { SeenKeys() }
    val seenKeys = seenKeysHolder.keys
    val keys = entries.map { it.key }

    val latestKeys = r1_2.i(keys)
    val latestParentDecorators = r1_2.i(parentDecorators)
    for (key in latestKeys.value) {
        seenKeys.add(key)
        // Keyed by the entry key, so the effect is disposed when that key leaves the list and
        // started when a new key appears. It receives the latest keys and parent decorators.
        DisposableEffect(
            key,
            EntryEffect(
                contentKey = key,
                seenKeys = seenKeys,
                seenKeysHolder = seenKeysHolder,
                latest = latestKeys,
                latestParentDecorators = latestParentDecorators
            )
        )
    }

    // Provide the seen keys to the content.
    CompositionLocalProvider(defaultDecorators provides seenKeysHolder) {
        // Anything composed here reads this holder through defaultDecorators instead of the
        // default.
        content()
    }
}
