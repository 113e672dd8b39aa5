/* Stand-in: a Compose State<Boolean> read (state.value == true) under an invented name; compile only: a DispatchLambda kind that no job of the app runs. */
package extras;

public final class StateChecks {
    private StateChecks() {
    }

    public static boolean isSet(state.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
