/* Stand-in: Room's RoomOpenHelper.ValidationResult under the obfuscated name that the generated
   open delegate returns; a4.e_2 turns it into the real one. */
package F3;

public final class E_2 {
    public final boolean a;
    public final String b;

    public E_2(boolean valid, String expectedFoundMessage) {
        this.a = valid;
        this.b = expectedFoundMessage;
    }
}
