/* Stand-in: Compose's remembered State (MmsMessageLoader mode 0: compile-only). */
package app.coroutines.work;

public interface RememberedValue {
    Object getValue();
}
