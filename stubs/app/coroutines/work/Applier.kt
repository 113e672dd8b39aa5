// Stand-in: Compose UI's UiApplier (the applier layout nodes need); compile only.
package app.coroutines.work

interface Applier
