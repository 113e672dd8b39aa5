/*
 * Suspends while the controller owner's updates are processed.
 */
package app.animation

suspend fun ScaleUpdateCollector(scaleController: ScaleController) {
    scaleController.owner.updates.process()
}
