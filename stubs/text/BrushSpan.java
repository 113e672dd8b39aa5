/* Stand-in: Compose's ShaderBrushSpan (size state and brush). */
package text;

import android.graphics.Shader;

import androidx.compose.runtime.MutableState;

public class BrushSpan {
    public MutableState<Object> sizeState;
    public ShaderBrush shaderBrush;

    public static class ShaderBrush {
        public Shader shader;
    }
}
