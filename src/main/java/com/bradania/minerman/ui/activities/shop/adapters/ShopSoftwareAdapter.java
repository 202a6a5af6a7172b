/*
 * Lists software for sale in the shop, one row per SoftwareModel. Each bind shows the name and the
 * price from the model, then shows three percentage modifiers: power, temperature and speed. A
 * modifier is shown only when its value is non-zero. Tapping Buy passes the row's item to the
 * listener set through setBuyClickListener and then animates the button and loading view.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopSoftwareAdapter extends BaseRecyclerAdapter<SoftwareModel, ShopSoftwareAdapter.ViewHolder> {

    /**
     * Shared by every row and called without a check on click, so it has to be set before the list
     * is tapped.
     */
    private ItemClickListener<SoftwareModel> mBuyClickListener;

    @Override
    protected ViewHolder initViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void updateViewHolder(final ViewHolder holder, final SoftwareModel item) {
        holder.mTvName.setText(item.Name);

        holder.mBtnBuy.setText(StringHelper.getBalanceStr(item.NominalPrice, 2));
        // Each modifier is both formatted and given a visibility on every bind. Because holders
        // are reused, a view hidden for one item must be made VISIBLE again for the next. For
        // example, DivPower 0 hides the power line, and a later item with DivPower 5 shows it
        // again.
        holder.mTvPower.setText(StringHelper.getIncPercStr(item.DivPower));
        holder.mTvPower.setVisibility(item.DivPower != 0 ? View.VISIBLE : View.GONE);
        holder.mTvTemperature.setText(StringHelper.getIncPercStr(item.DivTemperature));
        holder.mTvTemperature.setVisibility(item.DivTemperature != 0 ? View.VISIBLE : View.GONE);
        holder.mTvSpeed.setText(StringHelper.getIncPercStr(item.MultSpeed));
        holder.mTvSpeed.setVisibility(item.MultSpeed != 0 ? View.VISIBLE : View.GONE);

        // Replacing the listener on each bind makes the button report the item currently shown in
        // this reused holder.
        holder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the animation starts on the button and mPrLoading.
                mBuyClickListener.onItemClicked(item);

                UiHelper.getInstance().animateOnClick(holder.mBtnBuy, holder.mPrLoading);
            }
        });
    }

    public void setBuyClickListener(ItemClickListener<SoftwareModel> buyClickListener) {
        mBuyClickListener = buyClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_shop_software;
    }

    /**
     * Package-private fields let the binding class in the same package assign and clear them.
     */
    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.btn_buy)
        Button mBtnBuy;
        @BindView(R.id.tv_power)
        TextView mTvPower;
        @BindView(R.id.tv_speed)
        TextView mTvSpeed;
        @BindView(R.id.tv_temperature)
        TextView mTvTemperature;
        @BindView(R.id.pr_loading)
        View mPrLoading;

        ViewHolder(View view) {
            super(view);
        }
    }
}
