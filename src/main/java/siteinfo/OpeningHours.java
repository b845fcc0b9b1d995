package siteinfo;

/** A merchant site's opening hours text, stored as JSON in the infos table. */
public final class OpeningHours {
    public final String text;

    public OpeningHours(String text) {
        this.text = text;
    }
}
