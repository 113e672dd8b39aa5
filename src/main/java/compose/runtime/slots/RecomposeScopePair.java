/*
 * Two mutable RememberedRef slots, each null until assigned. LazyListItems keeps one pair.
 */
package compose.runtime.slots;

import app.coroutines.work.RememberedRef;

public final class RecomposeScopePair {
    public RememberedRef leftScope;
    public RememberedRef rightScope;
}
