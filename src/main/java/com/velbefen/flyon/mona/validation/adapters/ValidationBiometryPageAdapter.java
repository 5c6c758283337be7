/*
 * Supplies the pages of the biometry validation pager: a face image page, a document image page
 * and a third page of names. The third page exists only when the data manager returns a names
 * list. That list is fetched once in the constructor and fixes the page count for the adapter's
 * life. Each instantiateItem inflates a fresh slide, points the shared view fields at that slide's
 * views, and fills it by position with a help text and either a rounded stored image or the names.
 */
package com.velbefen.flyon.mona.validation.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import ch.norberen.data.ADLDataManager;
import ch.norberen.utils.ImageHelper;
import ch.norberen.utils.Utilities;

import com.velbefen.flyon.R;

import java.util.Arrays;
import java.util.List;

public class ValidationBiometryPageAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * These view fields are overwritten on every instantiateItem and refer only to the slide being
     * built, so setupLayout must run right after they are looked up.
     */
    private ViewGroup layout;
    private ImageView iv;
    private TextView helpTextTv;
    private RelativeLayout cabNamesContainer;
    private TextView cabSurname, cabGivenNames;
    private Boolean needCabNames;

    private static final int PAGER_COUNT = 2;
    private static final int PAGER_COUNT_WITH_CAB_NAMES = 3;
    private static final int FACE_PAGE = 0;
    private static final int DOCUMENT_PAGE = 1;
    private static final int CAB_NAMES_PAGE = 2;

    /**
     * Indexed by page position, so the order must match FACE_PAGE, DOCUMENT_PAGE and
     * CAB_NAMES_PAGE.
     */
    private static final List<Integer> helpTexts = Arrays.asList(
            R.string.validation_face_help_text,
            R.string.validation_doc_help_text,
            R.string.validation_names_help_text);
    private List<String> cabNames;

    public ValidationBiometryPageAdapter(Context context) {
        mContext = context;
        cabNames = ADLDataManager.getInstance().checkCabNamesEquivalence();
        // A null list means no names page; an empty but non-null list still adds the third page,
        // which then keeps the layout's default texts.
        needCabNames = cabNames != null;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        layout = (ViewGroup) inflater.inflate(R.layout.slide_mona_validation_biometry, collection, false);
        helpTextTv = layout.findViewById(R.id.help_text);
        iv = layout.findViewById(R.id.imageView);
        cabNamesContainer = layout.findViewById(R.id.cab_names_container);
        cabGivenNames = layout.findViewById(R.id.validation_cab_names_given_names);
        cabSurname = layout.findViewById(R.id.validation_cab_names_surnames);
        setupLayout(position);

        // The slide itself is returned as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    private void setupLayout(int position) {
        setVisibility(position);
        setHelpText(position);
        if (position != CAB_NAMES_PAGE) {
            setupImagePage(position);
        }
        else {
            setupCabNamesPage();
        }
    }

    private void setVisibility(int position) {
        if (position == CAB_NAMES_PAGE) {
            iv.setVisibility(View.GONE);
            cabNamesContainer.setVisibility(View.VISIBLE);
        }
        else {
            iv.setVisibility(View.VISIBLE);
            cabNamesContainer.setVisibility(View.GONE);
        }
    }

    private void setHelpText(int position) {
        int id = helpTexts.get(position);
        String text = mContext.getResources().getString(id);
        helpTextTv.setText(text);
    }

    private void setupImagePage(int position) {
        Bitmap image = getRoundedBiometryImage(position);
        // With no stored image, the ImageView keeps whatever the layout defines.
        if (image != null) {
            iv.setImageBitmap(image);
        }
    }

    private void setupCabNamesPage() {
        if (cabNames != null) {
            // Index 0 fills the surname field and index 1 the given names; any further entries are
            // ignored.
            if (cabNames.size() > 0) cabSurname.setText(cabNames.get(0));
            if (cabNames.size() > 1) cabGivenNames.setText(cabNames.get(1));
        }
    }

    private Bitmap getRoundedBiometryImage(int position) {
        Drawable drawable;
        // Any position other than FACE_PAGE reads the document image; only positions 0 and 1 reach
        // here.
        if (position == FACE_PAGE) drawable = ADLDataManager.getInstance().getMonaFaceImage();
        else drawable = ADLDataManager.getInstance().getMonaFullDocumentImage();

        if (drawable != null) {
            Bitmap bitmap = ImageHelper.drawableToBitmap(drawable);
            // Only the document image is rotated, and both images then get corners rounded by 18
            // dp converted to pixels for this context.
            if (position == DOCUMENT_PAGE) bitmap = ImageHelper.rotateBitmap(bitmap);
            bitmap = ImageHelper.getRoundedCornerBitmap(bitmap, Utilities.dip2px(mContext, 18.0f));

            return bitmap;
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns PagerAdapter's default, POSITION_UNCHANGED, so notifyDataSetChanged does not
        // rebuild slides that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return needCabNames ? PAGER_COUNT_WITH_CAB_NAMES : PAGER_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
