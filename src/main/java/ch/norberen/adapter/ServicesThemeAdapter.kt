/*
 * Shows service themes in a RecyclerView backed by a plain list, with no diffing; updateData swaps
 * the list and selection, then rebinds everything. Themes that fail isValid() stay in the list but
 * their rows are hidden with GONE, so positions keep matching list indices. The holder looks up
 * each view by id once and treats every view as optional. Binding sets the margin, selected state,
 * URL-loaded tinted icon, title and a click handler that passes the theme id to
 * ServicesThemeCallback.
 */
package ch.norberen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.loadImageAndTintIt
import ch.norberen.data.pojo.PojoServiceTheme
import com.velbefen.flyon.R

class ServicesThemeAdapter(
    var data: List<PojoServiceTheme>,
    private var selectedThemeId: Int,
    val listener: ServicesThemeCallback
) : RecyclerView.Adapter<ServicesThemeAdapter.ServicesThemeViewHolder>() {

    override fun getItemCount(): Int = data.size

    /**
     * Assigning data directly does not notify the RecyclerView; this method also refreshes every
     * row.
     */
    fun updateData(data: List<PojoServiceTheme>, selected: Int) {
        this.data = data
        selectedThemeId = selected
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ServicesThemeViewHolder, position: Int) {
        val theme = data[position]
        // Invalid themes keep their position so that getItemCount stays equal to data.size; only
        // their row is hidden.
        if (!theme.isValid()) {
            holder.itemView.visibility=View.GONE
            return
        }
        // Holders are recycled, so a holder hidden for an invalid theme must be shown again here.
        holder.itemView.visibility=View.VISIBLE
        // If the theme at position 0 is invalid, that row is hidden, and no visible row shows the
        // leading margin.
        holder.bind(theme, position == 0, theme.id == selectedThemeId, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesThemeViewHolder {
        val serviceThemeView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_service_theme, parent, false)

        return ServicesThemeViewHolder(serviceThemeView)
    }

    class ServicesThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is nullable, and bind skips any view the inflated layout lacks.
         */
        private val button: LinearLayoutCompat? = itemView.findViewById(R.id.service_theme_button)
        private val icon: AppCompatImageView? = itemView.findViewById(R.id.service_theme_icon)
        private val title: AppCompatTextView? = itemView.findViewById(R.id.service_theme_title)
        private val themeMarginStart: View? = itemView.findViewById(R.id.theme_margin_start)

        fun bind(item: PojoServiceTheme, isFirstPosition: Boolean, isSelected: Boolean, listener: ServicesThemeCallback) {
            themeMarginStart?.isVisible = isFirstPosition
            itemView.isSelected = isSelected

            button?.setOnClickListener { view ->
                if(item.isValid()){
                    listener.onThemeClicked(item.id as Int)
                }
            }
            icon?.let { imageView ->
                val tintId =
                    if (isSelected) R.color.white else R.color.services_theme_icon_tint
                // The icon view is hidden when iconUrl is null.
                imageView.isVisible = item.iconUrl != null
                imageView.loadImageAndTintIt(item.iconUrl, tintId)
            }

            title?.let { textView ->
                val tintColorId =
                    if (isSelected) R.color.white else R.color.services_theme_icon_tint
                val currentContext = textView.context
                textView.setTextColor(ContextCompat.getColor(currentContext, tintColorId))
                // Only the exact, case-sensitive name "Tous" is replaced by the tab_title_all
                // string resource; other names appear as they are.
                textView.text = when (item.name) {
                    "Tous" -> currentContext.getString(R.string.tab_title_all)
                    else -> item.name
                }
            }
        }
    }
}
