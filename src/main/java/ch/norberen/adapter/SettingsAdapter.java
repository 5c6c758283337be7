/*
 * Renders a settings list of SettingsObject rows, each showing its title. A tap is routed to one
 * of three targets: a URL opens in an in-app web view, an Intent starts an activity, or the item's
 * own click listener runs. The first two also log an analytics action on the hosting ADLActivity,
 * labelled with the lower-cased title.
 */
package ch.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.object.SettingsObject;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SettingsObject> mData;

    public SettingsAdapter(Context context, ArrayList<SettingsObject> listSettings) {
        mContext = context;
        mData = listSettings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.default_item_list_settings, parent, false);
        // Stores the view type as a tag; getItemViewType is not overridden here, so the value is
        // always 0.
        view.setTag(viewType);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SettingsObject item = mData.get(position);

        holder.vTitle.setText(item.mTitle);

        // The order of checks sets priority: URL first, then action, then listener. An item with
        // both a URL and an action only opens the URL.
        if (item.mUrl != null) {
            // The context is cast to ADLActivity both for logging and as the web view builder's
            // host, so this adapter must be created with that activity.
            holder.vRootView.setOnClickListener(view -> {
                ((ADLActivity) mContext).sendAction("Paramètre", item.mTitle.toLowerCase(), null);
                new FinestWebView.Builder((ADLActivity) mContext)
                        .iconDefaultColorRes(R.color.color_secondary)
                        .showIconBack(true)
                        .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                        .titleColorRes(R.color.color_secondary)
                        .urlColorRes(R.color.color_secondary)
                        .stringResRefresh(R.string.adl_refresh)
                        .stringResShareVia(R.string.adl_share)
                        .stringResCopyLink(R.string.adl_copy_link)
                        .stringResOpenWith(R.string.adl_open_with)
                        .titleFont(mContext.getString(R.string.FontUbuntuMedium))
                        .urlFont(mContext.getString(R.string.FontUbuntuRegular))
                        .titleDefault(mContext.getString(R.string.app_name))
                        .showSwipeRefreshLayout(false)
                        .show(item.mUrl);
            });
        } else if (item.mAction != null) {
            // Logs the action first, then launches the item's Intent from the adapter's context.
            holder.vRootView.setOnClickListener(view -> {
                ((ADLActivity) mContext).sendAction("Paramètre", item.mTitle.toLowerCase(), null);
                mContext.startActivity(item.mAction);
            });
        } else if (item.mClickListener != null) {
            // The item's own listener is attached directly, so no analytics action is logged for
            // these rows.
            holder.vRootView.setOnClickListener(item.mClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View vRootView;
        public TextViewCustom vTitle;

        public ViewHolder(View view) {
            super(view);
            vRootView = view;

            vTitle = (TextViewCustom) view.findViewById(R.id.title_settings);
        }
    }
}
