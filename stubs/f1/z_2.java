/* Stand-in: Compose UI's PopupProperties under an obfuscated name; compile only. */
package f1;

public final class z_2 {
}
