/* Stand-in: Material 3's default-value factory of a composition local; compile only, no job of the app
   runs it. */
package app.ui.compose;

public final class DefaultValueLambda {
    public static final DefaultValueLambda instance = new DefaultValueLambda();
}
