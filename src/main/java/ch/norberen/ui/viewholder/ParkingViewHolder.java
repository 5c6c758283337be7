/*
 * Renders the parent row of an expandable parking group and animates its expand arrow. bind fills
 * the name, a free-place line, optional colour tinting and the indoor icon from a PojoParking.
 * setExpanded snaps the arrow and the selection indicator straight to the resting state for a
 * given expansion. onExpansionToggled instead plays a 200 ms rotate-and-fade animation on the
 * arrow.
 */
package ch.norberen.ui.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import ch.norberen.data.pojo.PojoParking;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class ParkingViewHolder extends ParentViewHolder {
    /**
     * Arrow angles in degrees: 0 at rest and 180 when the group is expanded. The alphas below are
     * 1 when expanded and 0.5 when collapsed.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    private static final float INITIAL_ALPHA = 1f;
    private static final float FINAL_ALPHA = 0.5f;
    private Context mContext;
    private TextViewCustom mParkingName, mParkingPlace;
    private ImageView mIcoCover;
    private final ImageView mArrowExpandImageView;
    private View mINdicatorView;

    public ParkingViewHolder(Context context,final View view) {
        super(view);
        mContext = context;

        mParkingName = (TextViewCustom)view.findViewById(R.id.parking_name);
        mIcoCover = (ImageView)view.findViewById(R.id.cover_indicator);
        mArrowExpandImageView = (ImageView) view.findViewById(R.id.arrow_expand_imageview);
        mParkingPlace = (TextViewCustom)view.findViewById(R.id.text_place_parking);
        mINdicatorView = view.findViewById(R.id.selected_indicator);
    }

    public void bind(PojoParking parking){
        mParkingName.setText(parking.getName());

        // A null or negative count falls back to the fixed minute-drop-off text. For example, 3
        // selects the plural form for 3 and is also passed as the format argument, and 0 still
        // shows a count.
        if(parking.getFree_space() != null && parking.getFree_space()>=0) {
            mParkingPlace.setText(mContext.getResources().getQuantityString(R.plurals.numberPlaceAvailable, parking.getFree_space(), parking.getFree_space()));
        } else {
            mParkingPlace.setText(mContext.getResources().getString(R.string.minute_deposite));
        }

        // getColor holds a colour resource id, with 0 meaning none. In that case the name, place
        // text, icon and indicator are not recoloured and keep the colours they already had.
        if(parking.getColor() != 0) {
            int color = mContext.getResources().getColor(parking.getColor());

            mParkingName.setTextColor(color);
            // Only red parkings also get their place count colored
            if(parking.getColor() == R.color.semantic_color_danger){
                mParkingPlace.setTextColor(color);
            } else {
                mParkingPlace.setTextColor(mContext.getResources().getColor(R.color.text_desc_light));

            }

            // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon's shape
            // is kept.
            mIcoCover.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP);
            mINdicatorView.setBackgroundColor(color);
        }

        if(parking.getIndoor()){
            mIcoCover.setVisibility(View.VISIBLE);
        } else {
            mIcoCover.setVisibility(View.GONE);
        }
    }
    @Override
    public void setExpanded(boolean expanded)
    {
        super.setExpanded(expanded);

        // Sets the final state directly, without animation. The selection indicator is visible
        // only while expanded.
        if (expanded) {
            mArrowExpandImageView.setRotation(ROTATED_POSITION);
            mArrowExpandImageView.setAlpha(INITIAL_ALPHA);
            mINdicatorView.setVisibility(View.VISIBLE);
        }
        else {
            mArrowExpandImageView.setRotation(INITIAL_POSITION);
            mArrowExpandImageView.setAlpha(FINAL_ALPHA);
            mINdicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded)
    {
        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        AlphaAnimation alphaAnimation;
        // Passing true makes the alpha and rotate animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        if (expanded) { // rotate counterclockwise
            // Both branches pivot on the arrow's centre, at 0.5 of its own width and height, and
            // end at 0 degrees. They differ in start angle, 180 versus -180, and in fade
            // direction, 1 to 0.5 versus 0.5 to 1.
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            alphaAnimation = new AlphaAnimation(INITIAL_ALPHA,FINAL_ALPHA);
        }
        else { // rotate clockwise
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            alphaAnimation = new AlphaAnimation(FINAL_ALPHA,INITIAL_ALPHA);
        }
        alphaAnimation.setDuration(200);
        // setFillAfter keeps the last frame once the 200 ms run ends, instead of snapping back to
        // how the view looked before the animation.
        alphaAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        mArrowExpandImageView.startAnimation(animationSet);
    }

}
