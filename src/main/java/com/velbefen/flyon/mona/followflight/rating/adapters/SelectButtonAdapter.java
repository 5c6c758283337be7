/*
 * Displays a list of RatingChoice items as toggle rows, styling each row from the choice's
 * selected flag and reporting taps by adapter position to one listener. The adapter keeps the list
 * reference it was given and never changes selection itself, so the owner updates that same list
 * and calls notifyDataSetChanged to refresh.
 */
package com.velbefen.flyon.mona.followflight.rating.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.rating.object.RatingChoice;

import java.util.List;

public class SelectButtonAdapter extends RecyclerView.Adapter<SelectButtonAdapter.SelectButtonViewHolder> {

    /**
     * The same list object the caller passed in; its size is the row count.
     */
    private List<RatingChoice> mQuestionsList;
    private LayoutInflater mInflater;
    // context
    private Context mContext;
    // click listener
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public SelectButtonAdapter(Context context, List<RatingChoice> questionsList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mQuestionsList = questionsList;
    }

    // inflates the row layout from xml when needed
    @Override
    public SelectButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_rating_select_button, parent, false);
        return new SelectButtonViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(SelectButtonViewHolder holder, int position) {
        String title = mQuestionsList.get(position).getTitle();
        boolean isButtonSelected = mQuestionsList.get(position).isSelected();
        Drawable buttonBackgroundDrawable;
        int buttonTextColor;
        int checkImageVisibility;
        // A selected row gets the selected background, primary text color and a visible check. Any
        // other row gets the unselected background, black text and an INVISIBLE check, which keeps
        // its layout space so titles do not shift.
        if (isButtonSelected == true) {
            buttonBackgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.background_mona_rating_select_button);
            buttonTextColor = mContext.getResources().getColor(R.color.mona_primary_color);
            checkImageVisibility = View.VISIBLE;
        } else {
            buttonBackgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.background_mona_rating_unselect_button);
            buttonTextColor = mContext.getResources().getColor(R.color.black);
            checkImageVisibility = View.INVISIBLE;
        }
        holder.vTitle.setText(title);
        holder.vTitle.setTextColor(buttonTextColor);
        holder.itemView.setBackground(buttonBackgroundDrawable);
        holder.vCheckImage.setVisibility(checkImageVisibility);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mQuestionsList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class SelectButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        // Title
        public TextView vTitle;

        // Select Check image
        public ImageView vCheckImage;

        public SelectButtonViewHolder(View view) {
            super(view);
            vTitle = view.findViewById(R.id.select_button_title);
            vCheckImage = view.findViewById(R.id.select_button_image);
            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards the row's current adapter position; taps are dropped while no listener is
            // set.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.mClickListener = itemClickListener;
    }

    // implemented by the owner to respond to click events
    public interface ItemClickListener {
        /**
         * Receives the tapped row's position, which is the index in the list given to the
         * constructor.
         */
        void onItemClick(int position);
    }
}
