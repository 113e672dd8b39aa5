/* Stand-in: the blocked-numbers list's LazyListScope content (app/ui/blocked/LazyListBuilder.java, not in
   this build yet) as compose/runtime/slots names it; compile only. Drop it once that file is staged. */
package app.ui.blocked;

public class LazyListBuilder implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("not in this build");
    }
}
