/*
 * A span that draws its emoji as text using the lookup table's typeface. It temporarily sets that
 * typeface on the paint and draws the two chars stored for the entry in emojiChars at (x, y). It
 * then restores the paint's previous typeface, so the paint is unchanged for later text.
 */
package app.emoji2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class EmojiSpan extends BaseEmojiSpan {

    public EmojiSpan(EmojiEntry metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiRegistry.get().getClass();
        EmojiEntry metadata = this.metadata;
        EmojiLookupTable table = metadata.lookupTable;
        Typeface typeface = table.typeface;
        Typeface oldTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each entry owns two chars in emojiChars, so entry 4 is drawn from offset 8 with a count
        // of 2.
        int offset = metadata.index * 2;
        canvas.drawText(table.emojiChars, offset, 2, x, y, paint);
        paint.setTypeface(oldTypeface);
    }
}
