package com.velbefen.flyon

import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalNavigationManager

// Last modal of the current stack; throws if the stack is empty
private fun ModalNavigationManager.lastModal(): MainModalType? = modalState.value?.modals?.last()
