/* Stand-in: Compose's State (MmsMessageLoader mode 0: compile-only). */
package app.coroutines.work;

public interface ObservableValue {
    Object getValue();
}
