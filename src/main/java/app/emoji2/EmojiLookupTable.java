/*
 * Builds a lookup table from emoji metadata. For each entry it stores the entry's code point as
 * chars in emojiChars at index × 2. It then inserts the entry into a trie keyed by code points,
 * with one level per code point and the entry held at the node that ends its sequence. EmojiSpan
 * draws from emojiChars with the table's typeface.
 */
package app.emoji2;

import android.graphics.Typeface;
import android.util.SparseArray;

import app.analytics.b2_2;

public final class EmojiLookupTable {

    public final TrieNode root;
    public final Typeface typeface;
    public final gb.b_2 metadataList;
    public final char[] emojiChars;

    public EmojiLookupTable(Typeface typeface, gb.b_2 metadata) {
        this.typeface = typeface;
        this.metadataList = metadata;
        // The root starts with room for 1024 children; deeper nodes start with 1.
        this.root = new TrieNode(1024);
        // Length of the emoji vector referenced by table field 6
        int listField = metadata.a(6);
        int emojiCount;
        if (listField != 0) {
            // The int at fieldPosition is a relative offset, so the vector's position is that int
            // plus fieldPosition. The first int at the vector's position is its element count.
            int fieldPosition = listField + metadata.a;
            int vectorPosition = metadata.b.getInt(fieldPosition) + fieldPosition;
            emojiCount = metadata.b.getInt(vectorPosition);
        } else {
            emojiCount = 0;
        }
        // Two chars per entry, so entry i owns chars i*2 and i*2+1. Example: entry 3 uses chars 6
        // and 7.
        this.emojiChars = new char[emojiCount * 2];
        int countField = metadata.a(6);
        int total;
        if (countField != 0) {
            int fieldPosition = countField + metadata.a;
            int vectorPosition = metadata.b.getInt(fieldPosition) + fieldPosition;
            total = metadata.b.getInt(vectorPosition);
        } else {
            total = 0;
        }
        for (int emojiIdx = 0; emojiIdx < total; emojiIdx++) {
            EmojiEntry emoji = new EmojiEntry(this, emojiIdx);
            gb.c codepointItem = emoji.metadataItem();
            int codepointField = codepointItem.a(4);
            // Character.toChars writes one char for a code point up to U+FFFF and two for a higher
            // one, starting at emojiIdx * 2. A missing field writes code point 0.
            Character.toChars(codepointField != 0 ? codepointItem.b.getInt(codepointField + codepointItem.a) : 0, this.emojiChars, emojiIdx * 2);
            // Number of codepoints stored in table field 16
            gb.c lengthItem = emoji.metadataItem();
            int lengthField = lengthItem.a(16);
            int codepointLength;
            if (lengthField != 0) {
                int fieldPosition = lengthField + lengthItem.a;
                int vectorPosition = lengthItem.b.getInt(fieldPosition) + fieldPosition;
                codepointLength = lengthItem.b.getInt(vectorPosition);
            } else {
                codepointLength = 0;
            }
            // The length is checked with b2_2.a before insertion, because an insert range of 0 to
            // length - 1 needs at least one code point.
            b2_2.a("invalid metadata codepoint length", codepointLength > 0);
            TrieNode rootNode = root;
            gb.c insertItem = emoji.metadataItem();
            int insertField = insertItem.a(16);
            int insertLength;
            if (insertField != 0) {
                int fieldPosition = insertField + insertItem.a;
                int vectorPosition = insertItem.b.getInt(fieldPosition) + fieldPosition;
                insertLength = insertItem.b.getInt(vectorPosition);
            } else {
                insertLength = 0;
            }
            // The range is inclusive: a length of 3 inserts code points 0 through 2.
            rootNode.insert(emoji, 0, insertLength - 1);
        }
    }

    /**
     * A trie node keyed by code point. item is set only on the node where an inserted sequence
     * ends.
     */
    public static final class TrieNode {
        public EmojiEntry item;
        public final SparseArray<TrieNode> children;

        public TrieNode() {
            this(1);
        }

        public TrieNode(int initialCapacity) {
            this.children = new SparseArray<TrieNode>(initialCapacity);
        }

        /**
         * Each call finds or creates the child for the code point at start, then recurses into it.
         * Example: insert(e, 0, 1) creates the child for code point 0, then calls insert(e, 1, 1)
         * on it, which creates the child for code point 1 and sets its item, because end is no
         * longer greater than start. A second sequence with the same code points overwrites item.
         */
        public final void insert(EmojiEntry emoji, int start, int end) {
            TrieNode node;
            TrieNode node2;
            int codepoint = emoji.codepointAt(start);
            SparseArray<TrieNode> sparseArray = this.children;
            if (sparseArray == null) {
                node2 = null;
            } else {
                node2 = sparseArray.get(codepoint);
            }
            if (node2 == null) {
                node = new TrieNode();
                sparseArray.put(emoji.codepointAt(start), node);
            } else {
                node = node2;
            }
            if (end > start) {
                node.insert(emoji, start + 1, end);
                return;
            }
            node.item = emoji;
        }
    }
}
