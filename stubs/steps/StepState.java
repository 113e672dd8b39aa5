/* Stand-in: a library's step counter (a step number and the current step, an AtomicInteger) that
   DeferredSettingsAction's default kind advances; no job of the app runs that kind. */
package steps;

import java.util.concurrent.atomic.AtomicInteger;

public final class StepState {
    public int step;
    public final AtomicInteger current = new AtomicInteger();
}
