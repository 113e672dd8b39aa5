/* Stand-in: a Material 3 menu padding token; compile only, no job of the app runs it. */
package app.tokens;

public final class PaddingTokens {
    public static final float value = 0;
}
