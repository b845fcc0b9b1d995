/*
 * Builds a feed adapter from the host container's config and the host's own config. It then
 * attaches share and like actions bound to that host.
 */
package app.peltedor.zentabex

import android.content.Context

/**
 * Factory that creates the feed adapter.
 */
class FeedAdapterFactory(
    private val context: Context,
    private val host: PeltedorGroupView
) : () -> FeedAdapter {
    override fun invoke(): FeedAdapter = FeedAdapter(host.container.config, host.config).apply {
        shareAction = ShareStoryAction(context, host)
        onLike = LikeAction(host)
    }
}
