/* Stand-in: Compose UI's AnnotatedString under its obfuscated name; DispatchTask kind 14 only casts
   to it and prints it. No job of the app runs it. */
package Q0;

public class f_2 {
}
