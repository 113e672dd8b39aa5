/* Stand-in: Compose UI's TextInputCommand (an internal enum) under its obfuscated name; DispatchTask
   kind 6 reads its ordinal. No job of the app runs it. */
package W0;

public enum C_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
