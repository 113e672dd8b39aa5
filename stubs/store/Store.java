/* Stand-in: the app store's record of the premium purchase. There is no store here: it answers
   unpaid, and only a test's own call sets it otherwise. */
package store;

public final class Store {
    private static boolean purchased;

    private Store() {
    }

    public static boolean isPurchased() {
        return purchased;
    }

    /** For tests only. */
    public static void setPurchased(boolean value) {
        purchased = value;
    }
}
