package ch.norberen.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velbefen.flyon.app_rating.AppRatingModal

object RatingHelper {

    /** Shows the rating sheet unless the activity is going away or it is already shown. */
    fun showRatingView(activity: FragmentActivity, fragmentManager: FragmentManager) {
        if (activity.isFinishing || fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(AppRatingModal.tag) != null) return
        AppRatingModal.newInstance().show(fragmentManager, AppRatingModal.tag)
    }

    /** Opens the app's page in the store app, or in the browser without it. */
    fun sendPositiveRatingToStore(context: Context?) {
        context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (_: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }

    /** Opens a mail draft whose subject names the app, for the user's feedback. */
    fun sendNegativeRatingToMail(context: Context?) {
        context ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.applicationInfo.loadLabel(context.packageManager).toString())
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
