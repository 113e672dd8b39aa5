/* Stand-in: emoji2's EmojiProcessor.ProcessorSm, with the members ComponentHolder uses. No job of the app runs it. */
package emojisupport;

import emoji.MetadataNode;

public final class ProcessorStateMachine {
    public int state = 1;
    public MetadataNode currentNode;
    public MetadataNode flushNode;
    public int currentDepth;
    public int lastCodepoint;
    private final MetadataNode rootNode;

    public ProcessorStateMachine(MetadataNode rootNode, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        // Both style arguments are ignored here; emoji2 keeps them.
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public void reset() {
        state = 1;
        currentNode = rootNode;
        currentDepth = 0;
    }

    public boolean usesEmojiStyle() {
        return lastCodepoint == 0xFE0F;
    }
}
