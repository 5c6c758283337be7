/*
 * Feeds autocomplete suggestions to an ArrayAdapter-backed dropdown, showing each name with an
 * icon chosen from its locale-based type. updateData replaces the content, drops repeated ids, and
 * copies the result both into the private items list and into the ArrayAdapter's own storage. The
 * Filter does no filtering: whatever text is typed, it returns the whole current list. So the
 * dropdown shows exactly what was last passed to updateData.
 */
package ch.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import ch.norberen.data.pojo.DestinationAutocomplete
import ch.norberen.viewmodel.DestinationType
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemAutocompleteBinding

/**
 * Resource 0 is passed because getView inflates its own binding instead of using ArrayAdapter's
 * default row.
 */
class DestinationsAutocompletesAdapter(context: Context) : ArrayAdapter<DestinationAutocomplete>(context, 0) {
    private val inflater = LayoutInflater.from(context)
    private val items = mutableListOf<DestinationAutocomplete>()

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint is ignored; the results are always every stored suggestion.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = items
                    count = items.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row view is rebound rather than inflated again.
        val binding = if (convertView == null) {
            ItemAutocompleteBinding.inflate(inflater, parent, false)
        } else {
            ItemAutocompleteBinding.bind(convertView)
        }

        // If getItem returns null, the row keeps its previous text and icon.
        getItem(position)?.let { autocomplete ->
            binding.nameTextView.text = autocomplete.name
            // Because this when is used as an expression, it must cover every DestinationType case
            // listed here.
            val iconResource = when (autocomplete.getTypeBasedOnLocale()) {
                is DestinationType.Destination -> R.drawable.ic_autocomplete_city
                is DestinationType.Country -> R.drawable.ic_autocomplete_country
                is DestinationType.Continent.Africa -> R.drawable.ic_autocomplete_africa
                is DestinationType.Continent.Asia -> R.drawable.ic_autocomplete_asia
                is DestinationType.Continent.Europe -> R.drawable.ic_autocomplete_europe
                is DestinationType.Continent.America -> R.drawable.ic_autocomplete_americas
                is DestinationType.Continent.Oceania -> R.drawable.ic_autocomplete_oceania
            }
            binding.iconImageView.setImageResource(iconResource)
        }

        return binding.root
    }

    fun updateData(newData: List<DestinationAutocomplete>) {
        items.clear()
        // distinctBy keeps the first entry for each id. For example, ids [3, 5, 3] become [3, 5].
        items.addAll(newData.distinctBy { it.id })

        // The ArrayAdapter's own list, which getItem and getCount read, is rebuilt so it matches
        // items.
        clear()
        addAll(items)

        notifyDataSetChanged()
    }
}
