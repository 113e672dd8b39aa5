/* Stand-in: Compose's GraphicsLayerScope; compile only: a DispatchLambda kind that no job of the app runs. */
package graphics;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setTransformOrigin(long origin);
}
