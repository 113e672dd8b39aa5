/* Stand-in: emoji2's MetadataRepo.Node (a node of the emoji trie), with the members ComponentHolder reads. No job of
   the app runs it. */
package emoji;

import android.util.SparseArray;

public final class MetadataNode {
    public SparseArray<Object> children;
    public EmojiMetadata metadata;
}
