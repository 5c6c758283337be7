/*
 * Custom button view that inflates its layout into itself and keeps its appearance in mutable
 * fields. Those fields are filled first from XML attributes, then from ButtonData if one is
 * passed, which overrides the XML. setupViews then derives background, text style, colours, icon
 * tint, height and click handling from the fields. Setters change fields and rerender through
 * setupViews, except setListener, which only stores a listener read at click time. On click, an
 * ADLButtonListener takes precedence over the timeline listener from ButtonData.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewAdlButtonBinding
import com.velbefen.flyon.timeline.views.ButtonData
import com.velbefen.flyon.timeline.views.TimelineButtonListener
import com.velbefen.flyon.timeline.views.TimelineButtonType
import com.google.android.material.internal.ViewUtils

class ADLButton @JvmOverloads constructor(
    context: Context,
    attributeSet : AttributeSet? = null,
    private val buttonData: ButtonData? = null,
    private val isBiometry: Boolean = false,
    private var isBiometryMandatory: Boolean = false
) : ConstraintLayout(context, attributeSet) {

    private var mButtonType : ADLButtonType = ADLButtonType.PRIMARY_BLUE
    private var mButtonText: String? = ""
    /**
     * -1 means no icon, and setupViews then hides the image view.
     */
    private var mImageRes = -1
    /**
     * -1 means no explicit colour: the text keeps its style's colour and the icon uses
     * iconColorRes.
     */
    private var mTextColor = -1
    private var mIsEnable = true
    private var mButtonWidthWrapContent = false
    private var mIsSmallButton = false
    private var mListener: ADLButtonListener? = null
    private var mTimelineButtonListener: TimelineButtonListener? = null

    /**
     * Inflated with attachToParent true, so binding.root is a child of this view with layout
     * params already set, not this ConstraintLayout itself.
     */
    private val binding: ViewAdlButtonBinding =
        ViewAdlButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers and init run in declaration order, so binding must stay declared above
     * this block or setupViews would touch an uninitialized binding.
     */
    init {
        initAttributes(context, attributeSet)
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.ADLButton)
            val count = array.indexCount
            // indexCount and getIndex visit only attributes actually set in XML, so unset ones
            // keep the field defaults above.
            for (i in 0..<count) {
                val attr = array.getIndex(i)
                if (attr == R.styleable.ADLButton_buttonType) {
                    mButtonType = ADLButtonType.fromInt(array.getInt(R.styleable.ADLButton_buttonType, 0))
                } else if (attr == R.styleable.ADLButton_buttonText) {
                    mButtonText = array.getString(R.styleable.ADLButton_buttonText)
                } else if (attr == R.styleable.ADLButton_buttonImage) {
                    mImageRes = array.getResourceId(R.styleable.ADLButton_buttonImage, -1)
                } else if (attr == R.styleable.ADLButton_buttonTextColor) {
                    mTextColor = array.getResourceId(R.styleable.ADLButton_buttonTextColor, -1)
                } else if (attr == R.styleable.ADLButton_isEnable) {
                    mIsEnable = array.getBoolean(R.styleable.ADLButton_isEnable, true)
                } else if (attr == R.styleable.ADLButton_buttonWidthWrapContent) {
                    mButtonWidthWrapContent = array.getBoolean(R.styleable.ADLButton_buttonWidthWrapContent, false)
                } else if (attr == R.styleable.ADLButton_isSmallButton) {
                    mIsSmallButton = array.getBoolean(R.styleable.ADLButton_isSmallButton, false)
                }
            }
            // The TypedArray must be recycled after reading so it returns to the shared pool.
            array.recycle()
        }

        // Applied after the XML attributes, so ButtonData values win over anything set in layout.
        buttonData?.let {
            mButtonType = when(it.buttonType){
                TimelineButtonType.Blue -> ADLButtonType.PRIMARY_BLUE
                TimelineButtonType.Grey -> ADLButtonType.SECONDARY_GREY
                TimelineButtonType.Transparent -> ADLButtonType.TRANSPARENT
                TimelineButtonType.Red -> ADLButtonType.TERTIARY_MONA
            }
            mButtonText = context.getString(it.title)
            // A null icon maps to -1, which hides the image view.
            mImageRes = it.icon ?: -1
            // Overwrites the constructor flag before mTextColor is chosen, so the Transparent
            // branch below sees ButtonData's value.
            isBiometryMandatory = it.isBiometryMandatory
            mTextColor = when(it.buttonType) {
                TimelineButtonType.Blue, TimelineButtonType.Red -> R.color.white
                TimelineButtonType.Grey -> R.color.button_style_neutral_color
                // Mandatory biometry gives white, otherwise isBiometry gives the shaded colour,
                // otherwise neutral; for example isBiometryMandatory false with isBiometry true
                // yields button_style_shaded_color.
                TimelineButtonType.Transparent -> when {
                    isBiometryMandatory -> R.color.white
                    isBiometry -> R.color.button_style_shaded_color
                    else -> R.color.button_style_neutral_color
                }
            }
            mIsEnable = it.isEnable
            mTimelineButtonListener = it.listener
        }

        setupViews()
    }

    private fun setupViews() {
        val backgroundRes = backgroundRes(mButtonType, mIsEnable)
        binding.root.background = ContextCompat.getDrawable(context, backgroundRes)
        binding.root.layoutParams.width = if (mButtonWidthWrapContent) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT

        // dpToPx returns a float, truncated here; on a 3.0 density screen 52dp becomes 156px and
        // 34dp becomes 102px.
        val buttonHeight = if (mIsSmallButton) {
            ViewUtils.dpToPx(context, 34).toInt()
        } else {
            ViewUtils.dpToPx(context, 52).toInt()
        }

        binding.root.minimumHeight = buttonHeight

        binding.adlButtonText.run {
            text = mButtonText
            // The text appearance is applied first so an explicit colour set next overrides the
            // style's colour; disabled buttons keep the disabled style's colour.
            TextViewCompat.setTextAppearance(this, textStyle(mButtonType, mIsEnable))
            if (mTextColor != -1 && mIsEnable) {
                setTextColor(ContextCompat.getColor(context, mTextColor))
            }
        }

        binding.adlButtonImage.run {
            // Hiding leaves any previously set image in place, it is just not shown.
            visibility = if (mImageRes != -1) VISIBLE else GONE
            if (mImageRes != -1) {
                setImageResource(mImageRes)
                drawable.apply {
                    // An explicit colour tints the icon even when the button is disabled, while
                    // the text switches to the disabled style.
                    val tintColor = if (mTextColor == -1) {
                        iconColorRes(mButtonType, mIsEnable)
                    } else {
                        mTextColor
                    }
                    setTint(ContextCompat.getColor(context, tintColor))
                }.also {
                    setImageDrawable(it)
                }
            }
        }

        binding.root.run {
            // Disabled buttons are drawn at half opacity.
            alpha = if (mIsEnable) 1f else 0.5f
            isClickable = mIsEnable
            setOnClickListener {
                // Clicks while disabled are ignored by this check at click time.
                if (mIsEnable) {
                    mListener?.onClick() ?: mTimelineButtonListener?.onClick()
                }
            }
        }
    }

    /**
     * Replaces type, listener, enabled state, icon, text and colour together; omitted image and
     * colour default to -1, clearing them, while width, size and the timeline listener stay as
     * they were.
     */
    fun setButton(
        text: String?,
        type: ADLButtonType,
        listener: ADLButtonListener?,
        isEnable: Boolean = true,
        @DrawableRes buttonImageRes: Int = -1,
        @ColorRes textColor: Int = -1
    ) {
        mButtonType = type
        mListener = listener
        mIsEnable = isEnable
        mImageRes = buttonImageRes
        mButtonText = text
        mTextColor = textColor
        setupViews()
    }

    fun setIsEnable(isEnable: Boolean) {
        mIsEnable = isEnable
        setupViews()
    }

    /**
     * No rerender is needed because the click handler reads mListener only when clicked.
     */
    fun setListener(listener: ADLButtonListener) {
        mListener = listener
    }

    fun setText(buttonText: String) {
        mButtonText = buttonText
        setupViews()
    }

}
