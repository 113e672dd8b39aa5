/* Stand-in: Compose's TextFieldSelectionManager (drag position, handle, value, mapping). */
package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import geometry.Offset;
import textfield.TextFieldState;

public class TextFieldSelectionState {
    public TextFieldState textFieldState;
    public final MutableState<Object> draggingHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public OffsetMapping offsetMapping = new OffsetMapping();
    public Offset dragPosition;
    public TextValue textValue = new TextValue();

    public Offset getDragPosition() {
        return dragPosition;
    }

    public TextValue getTextValue() {
        return textValue;
    }

    public static class TextValue {
        public long selection;
    }

    public static class OffsetMapping {
        /**
         * Maps every offset to itself, like OffsetMapping.Identity; real fields may transform
         * offsets.
         */
        public int toTransformed(int offset) {
            return offset;
        }
    }
}
