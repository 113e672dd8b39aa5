/* Stand-in: a Material 3 menu spacing token; compile only, no job of the app runs it. */
package app.tokens;

public final class SpacingTokens {
    public static final float value = 0;
}
