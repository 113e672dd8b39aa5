/*
 * A single static list that any caller can read or change.
 */
package app.constants;

import java.util.ArrayList;

/** Shared constant lists. */
public final class Constants {
    public static final ArrayList<Object> items = new ArrayList<>();

    private Constants() {
    }
}
