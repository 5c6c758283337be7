/*
 * Holds one category of search results and turns them into list items for a flexible adapter. Each
 * of the four lists holds one kind of result. Each getListItem method builds a single SearchHeader
 * titled from category. It then wraps every entry of its list in the matching item type, tied to
 * that header, the category and the given listener. When the list is null or empty, it returns an
 * empty list.
 */
package ch.norberen.data.pojo;

import android.content.Context;
import android.location.Location;

import ch.norberen.data.flexobject.SearchHeader;
import ch.norberen.data.flexobject.SearchItemFlight;
import ch.norberen.data.flexobject.SearchItemNews;
import ch.norberen.data.flexobject.SearchItemParkings;
import ch.norberen.data.flexobject.SearchItemPoi;

import com.velbefen.flyon.R;

import java.util.ArrayList;
import java.util.List;

public class PojoSearchSection {
    /**
     * The lists are public and start empty, but a caller may replace them with null, which every
     * getListItem method checks for.
     */
    public List<PojoNews> news = new ArrayList<>();
    public List<PojoPoi> pois = new ArrayList<>();
    public List<PojoFlight> flights = new ArrayList<>();
    public List<PojoParking> parkings = new ArrayList<>();

    /**
     * Category must be non-null before any getListItem call on a non-empty list, because
     * getCategoryTitle calls contentEquals on it. It is also passed to every item built.
     */
    public String category;



    // converting to flexable Item
    public List<SearchItemFlight> getListItemFlight(Context context, SearchItemFlight.OnSearchFlightClickListener listener){


        // initialize result data
        List<SearchItemFlight> result = new ArrayList<>();

        // A null or empty list returns an empty result without creating a header or reading
        // category.
        if (flights != null && flights.size() > 0) {

            // One header is made per call and shared by all items, so they are grouped under a
            // single section title.
            SearchHeader newHeader = new SearchHeader(getCategoryTitle(context));

            for(PojoFlight flight : flights) {
                SearchItemFlight newItem = new SearchItemFlight(context, newHeader, flight,category);
                // The same listener instance is set on every item, and a null listener is passed
                // through as given.
                newItem.setListener(listener);

                result.add(newItem);

            }

        }

        return result;
    }

    // converting to flexable Item
    public List<SearchItemPoi> getListItemPoi(Context context, SearchItemPoi.OnSearchPoiClickListener listener, Location mLocation){


        // initialize result data
        List<SearchItemPoi> result = new ArrayList<>();

        if (pois != null && pois.size() > 0) {
            SearchHeader newHeader = new SearchHeader(getCategoryTitle(context));

            for(PojoPoi poi : pois) {
                SearchItemPoi newItem = new SearchItemPoi(context, newHeader, poi,category);
                // The location is copied only when it is known. With null, the item keeps whatever
                // mCurrentLocation it starts with.
                if (mLocation != null) {
                    newItem.mCurrentLocation = mLocation;
                }

                newItem.setListener(listener);

                result.add(newItem);

            }

        }

        return result;
    }

    // converting to flexable Item
    public List<SearchItemNews> getListItemNews(Context context, SearchItemNews.OnSearchNewsClickListener listener){


        // initialize result data
        List<SearchItemNews> result = new ArrayList<>();

        if (news != null && news.size() > 0) {
            SearchHeader newHeader = new SearchHeader(getCategoryTitle(context));

            for(PojoNews _news : news) {
                SearchItemNews newItem = new SearchItemNews(context, newHeader, _news,category);
                newItem.setListener(listener);

                result.add(newItem);

            }

        }

        return result;
    }

    // converting to flexable Item
    public List<SearchItemParkings> getListItemParkings(Context context, SearchItemParkings.OnSearchParkingClickListener listener){


        // initialize result data
        List<SearchItemParkings> result = new ArrayList<>();

        if (parkings != null && parkings.size() > 0) {
            SearchHeader newHeader = new SearchHeader(getCategoryTitle(context));

            for(PojoParking parking : parkings) {
                SearchItemParkings newItem = new SearchItemParkings(context, newHeader, parking,category);
                newItem.setListener(listener);

                result.add(newItem);

            }

        }

        return result;
    }


    /**
     * The match is exact and case-sensitive. "pois" gives the text of R.string.title_search_poi,
     * while "Pois" or any unknown category gives an empty title. A null category throws
     * NullPointerException.
     */
    public String getCategoryTitle(Context context){
        if (category.contentEquals("news")){
            return context.getResources().getString(R.string.title_search_news);
        }else if (category.contentEquals("flights")){
            return context.getResources().getString(R.string.title_search_flights);
        }else if (category.contentEquals("pois")){
            return context.getResources().getString(R.string.title_search_poi);
        }else if (category.contentEquals("parkings")){
            return context.getResources().getString(R.string.title_search_parkings);
        }else{
            // The getListItem methods still build a header with this empty title rather than
            // skipping it.
            return "";
        }

    }
}
