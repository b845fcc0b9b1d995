/*
 * Stand-in for the stories SDK's event list (com.fentavio.peltedor; the SDK is not served): the
 * events the viewer reports about groups and stories.
 */
package com.fentavio.peltedor.analytics

enum class PeltedorEvent {
    DaldeLiaUserOpened,
    DaldeLiaDeepLinkOpened,
    DaldeLiaProgrammaticallyOpened,
    DaldeLiaCompleted,
    DaldeLiaPreviousSwiped,
    DaldeLiaNextSwiped,
    DaldeLiaClosed,
    StoryViewed,
    StoryImpression,
    StoryCompleted,
    StoryPreviousClicked,
    StoryNextClicked,
    StoryShared,
    StoryPromoCodeCopied,
    StoryCTAClicked,
}
