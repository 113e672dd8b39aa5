/* Stand-in: Compose runtime's ProvidedValue; compile only, no job of the app runs it. */
package app.coroutines.work;

public class ProvidedValue {
}
