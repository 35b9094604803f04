package com.example.baseproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items: subclasses create and bind the view holders, this class holds the
 * context, its inflater and the list.
 * <p>
 * The list is the very object the caller passed, not a copy: a caller that changes its own list
 * (add, remove, clear) then only has to notify the adapter.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater layoutInflater;
    public List<T> list;
    /**
     * View shown in the ad row that addAds inserts; null until an ad has loaded.
     */
    public View adsView;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so list.size() and list.get() are always safe.
        this.list = list != null ? list : new ArrayList<>();
    }

    /**
     * Replaces the list with the given one (kept as is, not copied). Does not notify: callers call
     * notifyDataSetChanged after it.
     */
    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at position. Does not notify: callers notify after it.
     */
    public void remove(int position) {
        list.remove(position);
    }

    /**
     * Inserts the placeholder item of an ad row at position, or at the end when the list is
     * shorter than that.
     */
    public void addAds(T adItem, int position) {
        int index = Math.min(position, list.size());
        list.add(index, adItem);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
