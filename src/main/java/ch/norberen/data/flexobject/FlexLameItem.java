package ch.norberen.data.flexobject;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbefen.flyon.R;
import com.airbnb.lottie.LottieAnimationView;
import com.github.sundeepk.compactcalendarview.AnimatorListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Item Card of lame item.
 */
public class FlexLameItem extends AbstractFlexibleItem<FlexLameItem.ViewHolder> {
    //-----------------------------------------------------------------------------------------------------------------
    //
    // Declaration
    //
    //-----------------------------------------------------------------------------------------------------------------
    private static final Integer TYPE_LAME = 23;
    /**
     * Lame type that shows the Lottie animation instead of the static image.
     */
    private static final int MONA_TYPE_ID = 12;

    private int mTitle;
    private int mInfo;
    private int resBackgroundColor;
    private int resImage;
    private String mUrl;
    private int mType;

    private OnLameClick mListener;

    /**
     * Kept on the item rather than the holder, so once the animation has finished it is not
     * replayed when the card is rebound or recycled.
     */
    private boolean mMonaAnimationDone;

    //-----------------------------------------------------------------------------------------------------------------
    //
    // Listener
    //
    //-----------------------------------------------------------------------------------------------------------------
    public interface OnLameClick {
        /**
         * Receives the type and URL given to the constructor, so one listener can route every lame
         * card.
         */
        void onLameClick(int pLameType , String pLameUrl);
    }
    public void setOnLameClickListener(OnLameClick pOnLameClickListener)
    {
        this.mListener = pOnLameClickListener;
    }

    //-----------------------------------------------------------------------------------------------------------------
    //
    // Constructeur
    //
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Public constructor.
     *
     * @param pLameType             Int type of the lame card.
     * @param pTitle                Res int title of the lame card.
     * @param pInfo                 Res int info of the lame card.
     * @param pResBackgroundColor   Res int background of the lame card.
     * @param pResImage             Res int image of the lame card.
     * @param pUrl                  String url of the lame card.
     */
    public FlexLameItem(int pLameType , int pTitle , int pInfo , int pResBackgroundColor , int pResImage , String pUrl) {
        this.mTitle = pTitle;
        this.resBackgroundColor = pResBackgroundColor;
        this.resImage = pResImage;
        this.mUrl = pUrl;
        this.mInfo = pInfo;
        this.mType = pLameType;
    }

    //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //
    // Implementation de FlexibleItem
    //
    //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * Implement the equals method.
     *
     * @param o second object to compare.
     * @return true if both are the same item.
     */
    @Override
    public boolean equals(Object o) {
        // Two FlexLameItem instances compare equal when they share the same type and URL.
        if (!(o instanceof FlexLameItem)) return false;
        FlexLameItem other = (FlexLameItem) o;
        return mType == other.mType && (mUrl == null ? other.mUrl == null : mUrl.equals(other.mUrl));
    }

    @Override
    public int hashCode() {
        return 31 * mType + (mUrl != null ? mUrl.hashCode() : 0);
    }

    /**
     * Return the layout id.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_lame;
    }

    /**
     * Return the ViewHolder.
     *
     * @param v View
     * @param adapter FlexibleAdapter
     * @return ViewHolder
     */
    @Override
    public ViewHolder createViewHolder(View v, FlexibleAdapter adapter) {
        return new ViewHolder(v, adapter);
    }


    /**
     * Every lame card reports view type 23, so their holders are shared only among lame cards.
     */
    @Override
    public int getItemViewType() {
        return TYPE_LAME;
    }

    /**
     * Bind ViewHolder with data
     *
     * @param adapter  FlexibleAdapter
     * @param holder   ViewHolder
     * @param position int
     * @param payloads List
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ViewHolder holder, int position, List payloads) {
        /**
         * SetText title if exist.
         */
        if(mTitle != 0)  holder.vTitle.setText(mTitle);
        /**
         * SetText info if exist.
         */
        if(mInfo != 0) {
            // Zero means no info text. The view is hidden then and shown again for a later item
            // that has one, since holders are reused.
            holder.vInfo.setVisibility(View.VISIBLE);
            holder.vInfo.setText(mInfo);
        }else holder.vInfo.setVisibility(View.GONE);

        /**
         * SetBackground if exist.
         */
        if(resBackgroundColor != 0) holder.vContainer.setBackgroundResource(resBackgroundColor);

        // Type 12 swaps the static image for the animation view. Visibility is set both ways
        // because the holder may have shown the other kind.
        holder.vMonaImage.removeAllAnimatorListeners();
        if(mType == MONA_TYPE_ID){
            holder.vMonaImage.setVisibility(View.VISIBLE);
            holder.vImage.setVisibility(View.GONE);
            // Plays on each bind until a first run has ended. The end callback then sets the flag
            // and rewinds to progress 0, so the card rests on the first frame.
            if(!mMonaAnimationDone){
                holder.vMonaImage.playAnimation();
                holder.vMonaImage.addAnimatorListener(new AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator pAnimation) {
                        super.onAnimationStart(pAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animator pAnimation) {
                        super.onAnimationEnd(pAnimation);
                        mMonaAnimationDone = true;
                        holder.vMonaImage.setProgress(0.0f);
                    }
                });
            }

        }else{
            // Non-animated types show the static image. A resImage of zero leaves the image view
            // unchanged.
            holder.vMonaImage.setVisibility(View.GONE);
            holder.vImage.setVisibility(View.VISIBLE);
            /**
             * SetImage if exist.
             */
            if(resImage!=0) holder.vImage.setImageResource(resImage);
        }

        /**
         * Set Click listener on the view container.
         */
        holder.vContainer.setOnClickListener(v->{if(mListener != null) mListener.onLameClick(mType ,mUrl);});
    }

    //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //
    // ViewHolder
    //
    //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * View holder.
     */
    public class ViewHolder extends FlexibleViewHolder {
        //-------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // Data
        //-------------------------------------------------------------------------------------------------------------------------------------------------------------------
        /**
         * Main container of the layout.
         */
        public RelativeLayout vContainer;
        /**
         * Textview Title of the layout.
         */
        public TextView vTitle;
        /**
         * Textview Info of the layout.
         */
        public TextView vInfo;
        /**
         * ImageView image of the layout.
         */
        public ImageView vImage;
        public LottieAnimationView vMonaImage;

        //-------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // Constructeur
        //-------------------------------------------------------------------------------------------------------------------------------------------------------------------

        /**
         * Contructeur
         * @param view
         * @param adapter
         */
        public ViewHolder(View view, FlexibleAdapter adapter) {
            // false means this holder is not a sticky header.
            super(view, adapter, false);
            vContainer = view.findViewById(R.id.card);
            vTitle = view.findViewById(R.id.title_text);
            vInfo = view.findViewById(R.id.info_text);
            vImage = view.findViewById(R.id.image);
            vMonaImage = view.findViewById(R.id.mona_wink_image);
        }
    }
}
