/* Stand-in: Compose's TransformOrigin value class (MmsMessageLoader mode 0: compile-only). */
package app.graphics;

public final class TransformOriginHolder {
    public long packed;
}
