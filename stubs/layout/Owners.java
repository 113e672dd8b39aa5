/* Stand-in: Compose's composition locals of the owner. */
package layout;

import state.LocalKey;

public final class Owners {
    public static final LocalKey local = new LocalKey();

    private Owners() {
    }
}
