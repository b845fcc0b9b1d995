/*
 * Delivers spoken announcements in two ways. Every text is emitted to a shared flow that screens
 * collect, and it is also sent as an accessibility announcement event when a context is given and
 * an accessibility service is enabled. The resolve extension turns a TextSource into the string
 * that the event carries.
 */
package app.a11y

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import text.format.TextSource

/**
 * [A11yAnnouncer] that sends an announcement event while an accessibility service listens, and
 * hands every text to [announcements] as well.
 */
class A11yAnnouncementsDelegateImpl(private val context: Context? = null) : A11yAnnouncer, A11yAnnouncementsDelegate {
    /**
     * tryEmit never suspends. With no collector the text is not kept, and if collectors fall more
     * than 8 texts behind, tryEmit fails and the text is dropped.
     */
    private val mutableAnnouncements = MutableSharedFlow<TextSource>(extraBufferCapacity = 8)
    override val announcements: SharedFlow<TextSource> = mutableAnnouncements

    /** The texts to speak, as the screens collect them. */
    val eventFlow: SharedFlow<TextSource> get() = announcements

    val announcer: A11yAnnouncer get() = this

    override fun announce(scope: CoroutineScope, text: TextSource) {
        // The scope-taking variant defers the announcement to a coroutine in the caller's scope,
        // so it stops when that scope is cancelled.
        scope.launch { AnnounceA11yMessageCoroutine(this@A11yAnnouncementsDelegateImpl, text)(this) }
    }

    override fun announce(text: TextSource) {
        // The text is emitted before any check below, so collectors receive it even without a
        // context or an active accessibility service.
        mutableAnnouncements.tryEmit(text)
        val context = context ?: return
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled) return
        val event = AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // Resource texts are formatted with their arguments, and plurals use their quantity to
        // pick the form.
        event.text.add(text.resolve(context))
        manager.sendAccessibilityEvent(event)
    }
}

/** The text a [TextSource] stands for. */
fun TextSource.resolve(context: Context): String = when (this) {
    is TextSource.StringId -> context.getString(stringId, *arguments.toTypedArray())
    is TextSource.PluralId -> context.resources.getQuantityString(pluralId, quantity, *items.toTypedArray())
    is TextSource.FormatString -> String.format(format, *items.toTypedArray())
    is TextSource.PlainString -> plainString
    else -> toString()
}
