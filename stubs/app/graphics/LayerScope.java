/* Stand-in: Compose's GraphicsLayerScope (MmsMessageLoader mode 0, a Compose internal: compile-only). */
package app.graphics;

public interface LayerScope {
    void setScaleX(float value);

    void setScaleY(float value);

    void setAlpha(float value);

    void setTransformOrigin(long packed);
}
