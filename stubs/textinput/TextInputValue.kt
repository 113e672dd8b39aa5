// Stand-in: Compose UI's TextFieldValue; compile only.
package textinput

class TextInputValue
