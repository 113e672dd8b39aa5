// Stand-in: a composable that kind 16 shows below its content outside the layout editor; its owner
// and what it draws are not visible in the first commit (the Compose screen that uses it comes later).
@file:JvmName("NonEditModeContent")

package views

import app.coroutines.work.Composer

fun nonEditModeContent(changed: Int, composer: Composer): Unit =
    throw UnsupportedOperationException("Compose content not in the build")
