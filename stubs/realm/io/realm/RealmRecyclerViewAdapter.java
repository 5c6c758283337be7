// Stand-in for Realm's RecyclerView adapter (android-adapters 2.x API): shows a collection and redraws when its results change.
package io.realm;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    protected final Context context;
    private final boolean autoUpdate;
    /**
     * Redraws everything on each change, where Realm's adapter notifies only the changed item
     * ranges.
     */
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();
    private OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.context = context;
        this.autoUpdate = autoUpdate;
        this.adapterData = data;
        // Listens from construction; Realm's adapter listens only while attached.
        listen(true);
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        listen(false);
        adapterData = data;
        listen(true);
        notifyDataSetChanged();
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    @SuppressWarnings("unchecked")
    private void listen(boolean on) {
        if (!autoUpdate || !(adapterData instanceof RealmResults)) return;
        if (on) ((RealmResults<T>) adapterData).addChangeListener(listener);
        else ((RealmResults<T>) adapterData).removeChangeListener(listener);
    }
}
