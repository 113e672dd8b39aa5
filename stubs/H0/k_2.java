/* Stand-in: ComposeUiNode's companion holder under an obfuscated name. */
package H0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    public static final ComposeUiNode.Companion a_3 = ComposeUiNode.Companion;

    private k_2() {
    }
}
