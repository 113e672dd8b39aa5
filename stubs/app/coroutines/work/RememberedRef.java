/* Stand-in: a remembered reference (Compose's Ref); compile only, no job of the app runs it. */
package app.coroutines.work;

public class RememberedRef {
}
