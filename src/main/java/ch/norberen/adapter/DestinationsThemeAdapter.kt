/*
 * Shows destination themes as selectable rows in a RecyclerView and highlights the row whose id
 * equals selectedThemeId. ListAdapter diffs each submitted list with ThemeDiffCallback, while a
 * change of selection rebinds every row. On each bind the recycled holder is first reset. The icon
 * then comes from one of two sources: themes named "all" or "toutes" get a local drawable from
 * ThemeDrawableMapper, and other themes get their inline SVG text with its fill color rewritten to
 * the tint. Clicks pass the bound item to DestinationsThemeCallback.
 */
package ch.norberen.adapter

import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.pojo.PojoDestinationsTheme
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewItemDestinationThemeBinding
import com.caverock.androidsvg.SVG

class DestinationsThemeAdapter(
    private var selectedThemeId: Int,
    private val listener: DestinationsThemeCallback
) : ListAdapter<PojoDestinationsTheme, DestinationsThemeAdapter.DestinationsThemeViewHolder>(ThemeDiffCallback()) {

    /**
     * The selection is not part of the items, so the diff callback cannot detect it; a full notify
     * rebinds each row with its new isSelected value.
     */
    fun updateSelectedTheme(selectedThemeId: Int) {
        this.selectedThemeId = selectedThemeId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DestinationsThemeViewHolder, position: Int) {
        val item = getItem(position)
        // Only position 0 shows the leading margin spacer. Selection is decided by comparing ids,
        // not positions.
        holder.bind(item, position == 0, item.id == selectedThemeId, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationsThemeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewItemDestinationThemeBinding.inflate(inflater, parent, false)
        return DestinationsThemeViewHolder(binding)
    }

    class DestinationsThemeViewHolder(private val binding: ViewItemDestinationThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the posted icon update so the next bind can cancel it; otherwise a recycled row
         * could later show the previous item's SVG.
         */
        private var pendingIcon: Runnable? = null

        fun bind(item: PojoDestinationsTheme, isFirstPosition: Boolean, isSelected: Boolean, listener: DestinationsThemeCallback) {

            with(binding) {
                themeMarginStart.isVisible = isFirstPosition
                // Cancel any queued icon and clear the image before choosing a new one, so rows
                // that end up with no icon show nothing rather than a stale picture.
                pendingIcon?.let { themeIcon.removeCallbacks(it) }
                pendingIcon = null
                themeIcon.setImageDrawable(null)
                root.isSelected = isSelected

                val navigationIconTint = if (isSelected) R.color.white else R.color.destination_theme_default

                when {
                    // The match ignores case, so "ALL" takes this branch too; the mapper
                    // lowercases the name, so it resolves the same way.
                    item.name.equals("all", true) || item.name.equals("toutes", true) -> {
                        val drawableId = ThemeDrawableMapper.getDrawableByName(item.name)
                        // The mapper returns 0 when it has no drawable, so no icon is shown.
                        if (drawableId > 0) {
                            val drawable = ContextCompat.getDrawable(themeIcon.context, drawableId)
                            drawable?.setTint(ContextCompat.getColor(themeIcon.context, navigationIconTint))
                            themeIcon.setImageDrawable(drawable)
                        }
                    }
                    else -> {
                        val iconSvg = item.iconSvg
                        if (!iconSvg.isNullOrEmpty()) {
                            val context = root.context
                            val tintColorInt = ContextCompat.getColor(context, navigationIconTint)
                            // Masking drops the alpha byte and %06X zero-pads the rest, e.g.
                            // 0xFF0000FF becomes "#0000FF".
                            val colorHex = String.format("#%06X", 0xFFFFFF and tintColorInt)
                            // When "fill" appears anywhere, only attributes written exactly as
                            // fill="#RRGGBB" are rewritten, and every one of them is. Otherwise a
                            // fill is added to each "<svg" tag, and child elements without their
                            // own fill inherit it.
                            val tintedSvg = if (iconSvg.contains("fill")) {
                                Regex("fill=\"#[A-Fa-f0-9]{6}\"")
                                    .replace(iconSvg, "fill=\"$colorHex\"")
                            } else {
                                iconSvg.replace("<svg", "<svg fill=\"$colorHex\"")
                            }

                            // Parsing and rendering to a Picture run synchronously during bind;
                            // only setting the drawable is deferred.
                            val svg = SVG.getFromString(tintedSvg)
                            val drawable = PictureDrawable(svg.renderToPicture())

                            // The runnable waits on the view's message queue until after this
                            // bind, and it is stored so that a later bind can remove it.
                            pendingIcon = Runnable {
                                themeIcon.setImageDrawable(drawable)
                            }.also { themeIcon.post(it) }
                        }
                    }
                }

                // The listener is replaced on every bind, so a click always reports the item
                // currently bound.
                themeButton.setOnClickListener {
                    listener.onThemeClicked(item)
                }

                // When unselected, the title uses services_theme_icon_tint, a different color from
                // the icon's destination_theme_default.
                val textColor = if (isSelected) R.color.white else R.color.services_theme_icon_tint
                val currentContext = themeTitle.context
                themeTitle.setTextColor(ContextCompat.getColor(currentContext, textColor))

                themeTitle.text = item.name
            }
        }
    }

    /**
     * Rows count as the same theme when their ids match. The row is redrawn only when equals
     * reports changed contents.
     */
    class ThemeDiffCallback : DiffUtil.ItemCallback<PojoDestinationsTheme>() {
        override fun areItemsTheSame(
            oldItem: PojoDestinationsTheme,
            newItem: PojoDestinationsTheme
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PojoDestinationsTheme,
            newItem: PojoDestinationsTheme
        ): Boolean {
            return oldItem == newItem
        }
    }
}
