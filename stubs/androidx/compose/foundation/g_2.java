/* Stand-in: foundation's LocalIndication under its obfuscated name. */
package androidx.compose.foundation;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g_2 {
    public static final ProvidableCompositionLocal a = IndicationKt.getLocalIndication();

    private g_2() {
    }
}
