/* Stand-in: Compose's outer coordinator placement parameters. */
package node;

import graphics.DrawLayer;
import kotlin.jvm.functions.Function1;

public class DrawParams {
    public Function1 layerBlock;
    public DrawLayer layer;
    public long position;
    public float zIndex;
}
