/* Stand-in: the Compose node (DelegatableNode) whose owner LambdaTask kind 0 looks up. */
package app.tasks;

public class OwnerRef {
}
