/*
 * Shows one card built from at most one of three models: a standard service, another service or a
 * mood card. Each public setup method stores its model, clears the other two, saves the listener
 * and layout type, then calls setupUiViews. setupUiViews rebuilds the background image, icon,
 * texts, background tint, overlays and click handler from those stored fields. The layout type can
 * also come from the SSV_view_type XML attribute during construction, before any model is set.
 */
package ch.norberen.ui.standardservice

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible

import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceViewType.Horizontal
import ch.norberen.ui.standardservice.StandardServiceViewType.Square
import ch.norberen.ui.standardservice.StandardServiceViewType.Vertical
import ch.norberen.utils.Utilities

import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewStandardServiceBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class StandardServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Picks which standard-service thumbnail URL is loaded; defaults to Square.
     */
    private var viewType: StandardServiceViewType = Square
    private var standardService: PojoStandardService? = null
    private var otherService: PojoService? = null
    private var moodCard: PojoMoodCard? = null
    private var listener: StandardServiceCallback? = null

    /**
     * Inflated and attached to this view in the property initializer, which runs before init, so
     * setupUiViews can reach the child views.
     */
    private val binding =
        ViewStandardServiceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val storage = context.obtainStyledAttributes(it, R.styleable.StandardServiceView)
            // A missing or unrecognised attribute value falls back to Square.
            viewType = when (storage.getString(R.styleable.StandardServiceView_SSV_view_type)) {
                "vertical" -> Vertical
                "horizontal" -> Horizontal
                "square" -> Square
                else -> Square
            }
            // The TypedArray must be recycled once the value has been read.
            storage.recycle()
        }
        // At construction all models are null, so the texts are empty, the background image is
        // hidden and the overlays are shown.
        setupUiViews()
    }

    private fun setupUiViews() {
        // Only checks that the model is set, not that it carries an image URL.
        val otherServiceHasImage = otherService != null
        val moodCardHasImage = moodCard != null

        // The mood card wins and shows no background image. Next the other service's image_url is
        // used. Otherwise the thumbnail matching viewType is used, e.g. Horizontal uses
        // horizontalThumbnailUrl. A null URL gives null and hides the image.
        val imageUri: Uri? = when {
            moodCardHasImage -> null
            otherServiceHasImage -> otherService?.image_url?.toUri()
            else -> when (viewType) {
                Square -> standardService?.defaultThumbnailUrl?.toUri()
                Horizontal -> standardService?.horizontalThumbnailUrl?.toUri()
                Vertical -> standardService?.verticalThumbnailUrl?.toUri()
            }
        }

        binding.serviceBackground.isVisible = imageUri != null
        imageUri?.let { uri ->
            val cornerRadius = Utilities.convertDpToPixel(16f, context)
            val requestOptions = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(cornerRadius.toInt())
            )

            Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.serviceBackground)

            binding.serviceBackground.visibility = View.VISIBLE
        }

        binding.moodCardIcon.apply {
            isVisible = moodCardHasImage

            moodCard?.icon_url?.toUri()?.let { uri ->
                Glide.with(context)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }

            // Treats inAppIcon as a drawable resource id. If icon_url is also set, the Glide load
            // started above may replace this drawable when it completes.
            moodCard?.inAppIcon?.let { icon ->
                setImageDrawable(ContextCompat.getDrawable(context, icon.toInt()))
            }
        }

        // Takes the first non-null title. Because the setup methods clear the other models, this
        // is normally the active model's title.
        binding.serviceTitle.text = standardService?.title
            ?: otherService?.title
            ?: moodCard?.title

        binding.serviceSubtitle.text = standardService?.subtitle
            ?: otherService?.subtitle
            ?: moodCard?.body

        // Reassigned on every call so a tint from an earlier mood card does not remain on a reused
        // view.
        binding.serviceLayout.background = ContextCompat.getDrawable(
            context,
            R.drawable.background_standard_service_corner16
        )

        moodCard?.let { model ->
            binding.serviceLayout.background.mutate().setTint(model.colorInt)
            // Overrides the visibility set from imageUri above.
            binding.serviceBackground.isVisible = false
        }

        // The overlays show for both service types and are hidden for mood cards.
        binding.serviceOverlayTwo.isVisible = !moodCardHasImage
        binding.serviceOverlay.isVisible = !moodCardHasImage

        // Only the model that is set triggers its callback. With no model set, a click does
        // nothing.
        binding.serviceLayout.setOnClickListener {
            standardService?.let { listener?.onStandardServiceClicked(it) }
            otherService?.let { listener?.onStandardServiceClicked(otherService = it) }
            moodCard?.let { listener?.onStandardServiceClicked(moodCard = it) }
        }
    }

    fun setupMoodCardView(
        moodCard: PojoMoodCard,
        viewType: StandardServiceViewType,
        mListener: StandardServiceCallback?
    ) {
        this.moodCard = moodCard
        standardService = null
        otherService = null
        listener = mListener
        this.viewType = viewType
        setupUiViews()
    }

    fun setupOtherServiceView(
        pojoService: PojoService,
        viewType: StandardServiceViewType,
        mListener: StandardServiceCallback?
    ) {
        otherService = pojoService
        standardService = null
        moodCard = null
        listener = mListener
        this.viewType = viewType
        setupUiViews()
    }

    fun setupStandardServiceView(
        service: PojoStandardService,
        listener: StandardServiceCallback?,
        viewType: StandardServiceViewType? = null
    ) {
        standardService = service
        otherService = null
        moodCard = null
        this.listener = listener
        // A null viewType keeps the current type from XML or an earlier call. The other setup
        // methods always overwrite it.
        viewType?.let { this.viewType = it }
        setupUiViews()
    }
}
