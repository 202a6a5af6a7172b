/*
 * Generic list adapter: the subclass names the row layout, builds a holder from the inflated row
 * and fills it for one item. The adapter keeps its own item list, replaced wholesale by setItems.
 * On every bind it attaches click and long-click handlers that pass that row's item to whichever
 * listeners are set.
 */
package com.bradania.minerman.ui.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/*
    Generic adapter for RecyclerView class. Override functions and use BaseRecyclerAdapter in RecyclerView
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mItems = new ArrayList<>();

    private ItemClickListener<T> mClickListener;
    private ItemClickListener<T> mLongClickListener;


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        return initViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final T item = mItems.get(position);

        // Handlers are reattached on each bind because holders are recycled. Each captures the
        // item bound now, and the listener fields are read at click time, so listeners set later
        // still apply.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClicked(item);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mLongClickListener != null) {
                    mLongClickListener.onItemClicked(item);
                    // Consumed, so the click listener does not also fire on release.
                    return true;
                }
                // Not consumed when no long-click listener is set.
                return false;
            }
        });

        updateViewHolder(holder, item);
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected abstract int getLayout();

    protected abstract VH initViewHolder(View view);

    protected abstract void updateViewHolder(VH holder, T item);


    public void setItems(List<T> items) {
        // Copies into the adapter's own list; a null argument throws in addAll, and an empty one
        // clears the list.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener<T> clickListener) {
        mClickListener = clickListener;
    }

    public void setLongClickListener(ItemClickListener<T> longClickListener) {
        mLongClickListener = longClickListener;
    }

    /**
     * Returns the live internal list, not a copy; changes made through it show only after a notify
     * call.
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Inner class, so it needs an adapter instance; it binds a subclass's annotated views to the
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
