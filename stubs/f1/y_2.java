/* Stand-in: Compose UI's PopupPositionProvider under an obfuscated name; compile only. */
package f1;

public interface y_2 {
}
