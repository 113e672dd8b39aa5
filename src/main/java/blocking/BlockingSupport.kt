package blocking

import android.os.Build

/** Number blocking goes through the system's blocked-numbers list, there since Android 7. */
object BlockingSupport {
    @JvmStatic
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
