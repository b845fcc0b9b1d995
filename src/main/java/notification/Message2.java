/*
 * Immutable push message with a title, body and deep link, any of which may be null, compared by
 * value over all three.
 */
package notification;

import java.util.Objects;

/**
 * A notification message.
 */
public final class Message2 {
    public final String title;
    public final String body;
    public final String deepLink;

    public Message2(String title, String body, String deepLink) {
        this.title = title;
        this.body = body;
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message2)) return false;
        Message2 message = (Message2) o;
        return Objects.equals(title, message.title) &&
                Objects.equals(body, message.body) &&
                Objects.equals(deepLink, message.deepLink);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Computes 31*(31*title+body)+deepLink with nulls as 0. For "a", "b" and "c" (hashes 97,
        // 98 and 99) that is (97*31+98)*31+99 = 96354.
        int titlePart = (title == null ? 0 : title.hashCode()) * 31;
        int bodyPart = (titlePart + (body == null ? 0 : body.hashCode())) * 31;

        if (deepLink != null) {
            i = deepLink.hashCode();
        }

        return bodyPart + i;
    }

    @Override
    public final String toString() {
        // The printed label is "Message", not the class name.
        return "Message(title=" + title + ", body=" + body + ", deepLink=" + deepLink + ")";
    }
}
