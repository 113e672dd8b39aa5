// Stand-in: Material 3's OutlinedTextField(TextFieldValue, ...) with its 27 arguments; compile only.
package material

import app.coroutines.work.Composer

/**
 * Calling field throws here, where Material 3's OutlinedTextField composes an outlined text field.
 */
object TextFields {
    fun field(
        value: Any?, onValueChange: Function1<Any?, Any?>, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ): Unit = throw UnsupportedOperationException("Compose material internal")
}
