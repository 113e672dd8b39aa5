/* Stand-in: a Compose platform object handed back by a lazy (MultiTaskLambda kind 11). */
package platform;

public class PlatformHandle {
}
