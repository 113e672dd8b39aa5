/*
 * Turns the three TextWatcher hooks into one callback. The two before and during hooks do nothing,
 * and afterTextChanged passes the field's whole text as a String.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** Hands each changed text of a field to the callback. */
public final class SimpleTextWatcher implements TextWatcher {
    private final Function1<? super String, ?> callback;

    public SimpleTextWatcher(Function1<? super String, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Runs once per edit with the full text, not the changed range.
        callback.invoke(text.toString());
    }
}
