/*
 * Loads remote images into an AppCompatImageView with Glide, in three forms: with rounded corners
 * and a completion callback, center-cropped from a parsed Uri, and center-cropped with a colour
 * tint. Each builds one Glide request and ends with into(this), so the loaded drawable lands in
 * the same view.
 */
package ch.norberen.data.extension

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import kotlin.math.roundToInt

/**
 * cornersRadius is in dp and defaults to 1. onLoadingFinished runs once, when the load either
 * succeeds or fails.
 */
fun AppCompatImageView.load(
    url: String?,
    cornersRadius: Int = 1,
    onlyTopCorners: Boolean = false,
    onLoadingFinished: () -> Unit = {},
) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished()
            // Returning false leaves Glide's own handling in place, so the error drawable or the
            // loaded image is still set on the view.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished()
            return false
        }
    }

    // Converts dp to pixels. For example, 1 dp at density 3.0 gives 3f, which rounds to 3 and
    // picks RoundedCorners(3); 0 dp gives 0f at any density.
    val cornerRadius = cornersRadius * resources.displayMetrics.density

    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(
                    if (onlyTopCorners) {
                        // Checked first, so it wins even when the radius is 0. Only the top-left
                        // and top-right corners are rounded, and the bottom two stay square.
                        GranularRoundedCorners(
                            cornerRadius, cornerRadius, 0f, 0f
                        )
                    } else if (cornerRadius.roundToInt() > 0) {
                        // Radii that round down to 0 (such as 0.4f) fall through to the
                        // square-corner branch instead.
                        RoundedCorners(cornerRadius.roundToInt())
                    } else {
                        // A radius of 0 leaves the corners square.
                        GranularRoundedCorners(0f, 0f, 0f, 0f)
                    }
                )
        )
        .listener(listener)
        .into(this)
}

/**
 * A null iconUrl starts no request, so whatever the view already shows stays.
 */
fun AppCompatImageView.loadImage(iconUrl: String?) {
    iconUrl?.let { url ->
        Glide.with(this.context).load(Uri.parse(url))
            .centerCrop()
            .into(this)
    }
}

fun AppCompatImageView.loadImageAndTintIt(iconUrl: String?, colorRes: Int) {
    val color = ContextCompat.getColor(this.context, colorRes)
    val filter = PorterDuffColorFilter(
        color,
        PorterDuff.Mode.SRC_IN
    )
    // The filter is set before the null check, so the tint applies even when no image is loaded.
    // SRC_IN keeps the image's alpha but paints every visible pixel in the tint colour.
    this.colorFilter = filter
    iconUrl?.let { url ->
        Glide.with(this.context).load(Uri.parse(url)).centerCrop().listener(object :
            RequestListener<Drawable> {
            // Both callbacks return false, so this listener leaves Glide's default result handling
            // unchanged.
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ) = false

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ) = false
        }).into(this)
    }
}
