/* Stand-in: kotlinx.coroutines' CoroutineScope under the name compose/runtime/slots names; compile only,
   no job of the app runs it. */
package app.coroutines.scope;

public interface CoroutineScope {
}
