package ch.norberen.data.managers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the stack of open modals (first = bottom sheet at the root, last = the one on top); the activity
 * shows the sheets from [modalState].
 */
object ModalNavigationManager {
    private val _modalState = MutableLiveData(MainModalState())
    val modalState: LiveData<MainModalState> = _modalState

    private val modals: List<MainModalType> get() = _modalState.value?.modals.orEmpty()

    /** True while the activity applies a new stack: the sheets it closes then report a change already made. */
    private var applying = false

    /** Waits in the main queue after an emptied stack or a closed sheet: until then the sheets it closes are still in the activity. */
    private const val EMPTIED = 1
    private val main = Handler(Looper.getMainLooper())

    fun processModalIntent(intent: ModalIntent) {
        // Network callbacks arrive off the main thread: the change is handed to it.
        if (Looper.myLooper() != Looper.getMainLooper()) { Handler(Looper.getMainLooper()).post { processModalIntent(intent) }; return }
        if (applying) return
        // A sheet opened in the same turn would be taken for the closing one with its tag: it opens on the next turn.
        if (main.hasMessages(EMPTIED) && intent != ModalIntent.DismissAllModals) { main.post { processModalIntent(intent) }; return }
        val current = modals
        val next =
            when (intent) {
                is ModalIntent.ClearAndOpen -> listOf(intent.modal)
                // A modal already on top changes nothing: the in-app navigation hands its last value again on each start.
                is ModalIntent.AddModal -> if (current.lastOrNull() == intent.modal) return else current + intent.modal
                is ModalIntent.ReplaceModal -> current.dropLast(1) + intent.modal
                // The modal takes the place of the one with its tag, the ones above go; without one it is added on top.
                is ModalIntent.DismissUntilModal -> current.indexOfLast { it.tag() == intent.modal.tag() }
                    .let { if (it == -1) current else current.take(it) } + intent.modal
                ModalIntent.DismissLastModal -> current.dropLast(1)
                ModalIntent.DismissAllModals -> listOf()
                // Back to the profile (its own modal or the account sheet that shows it) with its refreshed boarding passes;
                // without one the top modal closes.
                ModalIntent.RefreshProfileCabModal -> current.indexOfLast { it is MainModalType.ProfileModal || it is MainModalType.AccountModal }
                    .let { if (it == -1) current.dropLast(1) else current.take(it + 1) }
            }
        // A modal that changes but keeps its tag (a scan error after another one) would leave its sheet as it was: the
        // stack is shown without it first, and it opens on the next turn, once its old sheet has gone.
        val stale = next.indices.firstOrNull { it < current.size && next[it] != current[it] }?.takeIf { next[it].tag() == current[it].tag() }
        val shown = if (stale == null) next else next.take(stale)
        applying = true
        // A new sheet at the root: the activity closes the old ones first.
        if (shown.isNotEmpty() && current.isNotEmpty() && shown[0].tag() != current[0].tag()) _modalState.value = MainModalState()
        _modalState.value = MainModalState(shown)
        applying = false
        if (shown.isEmpty() || stale != null) main.sendEmptyMessage(EMPTIED)
        if (stale != null) main.post { next.drop(stale).forEach { processModalIntent(ModalIntent.AddModal(it)) } }
    }

    /** A sheet with this tag went away: it and the modals above it leave the stack. */
    fun onDismissModalCalled(tag: String) {
        val index = modals.indexOfFirst { it.tag() == tag }
        if (index != -1) _modalState.value = MainModalState(modals.take(index))
    }

    fun closeModal() = processModalIntent(ModalIntent.DismissLastModal)
}
