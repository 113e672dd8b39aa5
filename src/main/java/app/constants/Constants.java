package app.constants;

import java.util.ArrayList;

/** Shared constant lists. */
public final class Constants {
    /** Read by SmsImporter into an unused local. */
    public static final ArrayList<Object> items = new ArrayList<>();

    private Constants() {
    }
}
