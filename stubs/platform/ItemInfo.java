/* Stand-in: Compose's SemanticsNodeWithAdjustedBounds. */
package platform;

import semantics.ItemNode;

public class ItemInfo {
    public ItemNode itemNode;
}
