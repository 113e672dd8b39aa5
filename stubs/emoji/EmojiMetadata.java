/* Stand-in: emoji2's TypefaceEmojiRasterizer (EmojiMetadata), with the members ComponentHolder uses. No job of the app
   runs it. */
package emoji;

public final class EmojiMetadata {
    public int hasGlyphState;
    private final Item item = new Item();

    public Item metadataItem() {
        return item;
    }

    /** The flatbuffer table of one emoji. */
    public static final class Item {
        public Object buffer;
        public int position;

        public int offset(int vtableOffset) {
            // Always 0 here, which flatbuffers reads as an absent field.
            return 0;
        }
    }
}
