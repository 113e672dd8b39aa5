package sim;

/** A SIM the phone can send from: its 1-based slot id, subscription id and label. */
public final class SimCard {
    public final int id;
    public final int subscriptionId;
    public final String label;

    /**
     * id counts from 1, so slot index 0 is id 1.
     */
    public SimCard(int id, int subscriptionId, String label) {
        this.id = id;
        this.subscriptionId = subscriptionId;
        this.label = label;
    }
}
