/*
 * Holds the alert list from ADLDataManager and the app's notification-enabled state as LiveData.
 * Callers trigger a refresh with getAllNotifications or getAppNotificationState and observe
 * results through the read-only getters; both refreshes use postValue, so they may run off the
 * main thread.
 */
package ch.norberen.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.isNotificationsEnabled
import ch.norberen.data.pojo.PojoNews

class NotificationViewModel : ViewModel() {
    private val news = MutableLiveData<List<PojoNews>>()
    private val notificationEnabled = MutableLiveData<Boolean>()

    fun getAllNotifications() {
        news.postValue(ADLDataManager.getInstance().allAlert)
    }

    fun getAppNotificationState(context: Context) {
        val res = context.isNotificationsEnabled()
        notificationEnabled.postValue(res)
    }

    fun getNotifications(): LiveData<List<PojoNews>> = news

    fun isNotificationEnabled(): LiveData<Boolean> = notificationEnabled

}
