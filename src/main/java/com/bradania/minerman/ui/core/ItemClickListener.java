/*
 * Callback given the item of a clicked or long-clicked row.
 */
package com.bradania.minerman.ui.core;

public interface ItemClickListener<T> {
    void onItemClicked(T item);
}
