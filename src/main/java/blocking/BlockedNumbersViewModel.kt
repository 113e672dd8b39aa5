package blocking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import numbers.BlockedNumbersUtils

/** The blocked numbers of the screen; refresh reads them again. */
class BlockedNumbersViewModel(application: Application) : AndroidViewModel(application) {
    val numbers = MutableLiveData<ArrayList<app.blocking.BlockedNumber>>()

    fun refresh() {
        // postValue can be called from any thread. Observers get the list on the main thread; if
        // it is posted several times before delivery, only the last list arrives.
        numbers.postValue(BlockedNumbersUtils.getBlockedNumbers(getApplication()))
    }
}
