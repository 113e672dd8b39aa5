package models;

/**
 * One choice of a radio dialog. The mask's bits say which of value (4), icon (8) and extra (16)
 * were left out; a left-out value is the id itself.
 */
public final class OptionItem {
    public final int id;
    public final String title;
    public final Object value;
    public final Integer icon;
    public final Object extra;

    public OptionItem(int id, String title, Object value, Integer icon, Object extra, int mask) {
        this.id = id;
        this.title = title;
        // With bit 4 set, the passed value is ignored and the boxed id takes its place. For
        // example, mask 12 gives value = id and icon = null.
        this.value = (mask & 4) != 0 ? Integer.valueOf(id) : value;
        this.icon = (mask & 8) != 0 ? null : icon;
        this.extra = (mask & 16) != 0 ? null : extra;
    }
}
