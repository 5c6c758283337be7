/*
 * Renders one card of a checklist and routes its taps to the listener given in the constructor.
 * That listener is called without a null check, so it must not be null. The card's position (top,
 * centre or bottom) picks the row background, and its type decides which controls appear and
 * react. CAB cards react to taps on the whole row and hide the body text, while other types show
 * the body. Tapping the checkbox flips a checked flag held by the view holder, not by the card,
 * and reports the new state with the card id. Types other than CHECK and CAB get a "more
 * information" button that passes the card's URL on.
 */
package ch.norberen.data.flexobject.mona;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.norberen.data.pojo.mona.PojoChecklistCard;

import com.velbefen.flyon.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MonaChecklistItem extends AbstractFlexibleItem<MonaChecklistItem.CheckListViewHolder> {

    private Context mContext;
    public PojoChecklistCard mObject;
    private OnChecklistListener mListener;

    public interface OnChecklistListener {
        void onItemClicked(boolean isChecked, PojoChecklistCard.CheckListType type);
        void onCheckBoxClicked(boolean isCab, boolean isChecked, int id);
        void onMoreInformationClicked(boolean isAccessInfo, String url);
    }

    public MonaChecklistItem(Context context, PojoChecklistCard checklistCard, OnChecklistListener listener) {
        this.mContext = context;
        this.mObject = checklistCard;
        this.mListener = listener;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MonaChecklistItem) {
            MonaChecklistItem inItem = (MonaChecklistItem) inObject;
            // Items count as the same when their cards have the same id.
            return mObject.getId() == inItem.mObject.getId();
        } else {
            return false;
        }
    }

    @Override
    public CheckListViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CheckListViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CheckListViewHolder holder, int position, List<Object> payloads) {
        // All binding is done by the holder, which reads the card passed here and the outer item's
        // listener and context.
        holder.bindingItem(mObject);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mona_checklist;
    }

    public class CheckListViewHolder extends FlexibleViewHolder {

        /**
         * Three backgrounds let cards at the start, middle and end of a group be drawn
         * differently.
         */
        private static final int TopBackground = R.drawable.background_checklist_item_top;
        private static final int BottomBackground = R.drawable.background_checklist_item_bottom;
        private static final int CenterBackground = R.drawable.background_checklist_item;


        private TextView vTitle;
        private TextView vText;
        private ImageView vCheckBox;
        private TextView vMoreButton;
        private LinearLayout vContainer;
        /**
         * Seeded from the card on every bind and flipped on each checkbox tap. The card itself is
         * not changed here, so the listener has to record the new state.
         */
        private boolean vIsChecked;

        public CheckListViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            vContainer = itemView.findViewById(R.id.checklist_root_container);
            vTitle = itemView.findViewById(R.id.checklist_item_title);
            vText = itemView.findViewById(R.id.checklist_item_text);
            vCheckBox = itemView.findViewById(R.id.checklist_item_checkbox);
            vMoreButton = itemView.findViewById(R.id.checklist_item_more_button);
        }


        public void bindingItem(PojoChecklistCard card) {
            vIsChecked = card.isChecked();

            // If the position matches none of the cases, the id stays 0 and
            // setBackgroundResource(0) removes the background.
            int backgroundId = 0;
            switch (card.getPosition()) {
                case TOP: backgroundId = TopBackground; break;
                case CENTER: backgroundId = CenterBackground; break;
                case BOTTOM: backgroundId = BottomBackground; break;
            }
            vContainer.setBackgroundResource(backgroundId);

            // Only CAB rows react to a tap on the whole row. Other rows clear the handler, so a
            // recycled holder does not keep a CAB handler. The handler reports the card's own
            // checked value, not the holder's toggled flag.
            if (card.getType() == PojoChecklistCard.CheckListType.CAB)
                vContainer.setOnClickListener(view -> mListener.onItemClicked(card.isChecked(), card.getType()));
            else
                vContainer.setOnClickListener(null);

            // SETUP TITLE
            String title = card.getTitle();
            vTitle.setText(title);

            // SETUP TEXT
            if (card.getType() != PojoChecklistCard.CheckListType.CAB) {
                // Non-CAB cards show their body text, and it is made visible again in case a
                // recycled holder last showed a CAB card.
                String text = card.getText();
                vText.setVisibility(View.VISIBLE);
                vText.setText(text);
            } else {
                vText.setVisibility(View.GONE);
            }

            // SETUP CHECKBOX
            setCheckBox(card.getType());
            // For example, an unchecked CHECK card tapped once sets the flag to true, redraws the
            // checked icon and calls onCheckBoxClicked(false, true, id). For a CAB card the flag
            // flips but the icon is not redrawn here.
            vCheckBox.setOnClickListener(view -> {

                vIsChecked = !vIsChecked;
                boolean isCab = card.getType() == PojoChecklistCard.CheckListType.CAB;
                if (!isCab) setCheckBox(card.getType());
                mListener.onCheckBoxClicked(isCab, vIsChecked, card.getId());

            });

            // SETUP INFO BUTTON
            boolean isMoreButtonVisible =
                 card.getType() == PojoChecklistCard.CheckListType.CHECK
              || card.getType() == PojoChecklistCard.CheckListType.CAB;

            // Despite its name, the flag is true for CHECK and CAB, and those types hide the
            // button. Every other type shows it with the card's button text.
            if (isMoreButtonVisible) {
                vMoreButton.setVisibility(View.GONE);
            } else {
                vMoreButton.setVisibility(View.VISIBLE);
                vMoreButton.setText(card.getButtonText());

                // Tells the listener whether the link belongs to an ACCESS card or to another
                // type.
                final boolean isAccess = (card.getType() == PojoChecklistCard.CheckListType.ACCESS);
                vMoreButton.setOnClickListener(view -> mListener.onMoreInformationClicked(isAccess, card.getUrl()));
            }
        }

        /**
         * An unchecked card always shows the unchecked icon. A checked CAB card shows the document
         * icon, and any other checked card shows the check mark.
         */
        private void setCheckBox(PojoChecklistCard.CheckListType type) {
            boolean isCab = type == PojoChecklistCard.CheckListType.CAB;
            int DrawableId = 0;
            if (vIsChecked)
                DrawableId = isCab ? R.drawable.ic_doc_mona : R.drawable.ic_checklist_checked;
            else
                DrawableId = R.drawable.ic_checklist_unchecked;
            vCheckBox.setImageDrawable(ContextCompat.getDrawable(mContext, DrawableId));
        }
    }
}
