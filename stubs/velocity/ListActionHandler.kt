// Stand-in: Compose UI's VelocityTracker; compile only.
package velocity

class ListActionHandler
