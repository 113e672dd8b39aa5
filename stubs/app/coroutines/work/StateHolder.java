/* Stand-in: Compose runtime's State; compile only, no job of the app runs it. */
package app.coroutines.work;

public interface StateHolder {
    Object getValue();
}
