/* Stand-in: datatransport's clock providers that ComponentHolder kind 25 holds. No job of the app runs it. */
package persistence;

public final class StoreDefaults {
    public static final Object wallClock = new Object();
    public static final Object uptimeClock = new Object();

    private StoreDefaults() {
    }
}
