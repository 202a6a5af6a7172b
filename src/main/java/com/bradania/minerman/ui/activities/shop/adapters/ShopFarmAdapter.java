/*
 * Lists farms for sale in the shop, one row per FarmModel. Every displayed value is read straight
 * from the model with no network step: the name, the price on the Buy button, power capacity,
 * maximum temperature and the two capacity counts. Tapping Buy passes the row's FarmModel to the
 * listener set via setBuyClickListener, then runs UiHelper's click animation on the button and the
 * progress bar.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopFarmAdapter extends BaseRecyclerAdapter<FarmModel, ShopFarmAdapter.ViewHolder> {

    /**
     * Shared by all rows, and called without a check when a Buy button is tapped, so it must be
     * set first.
     */
    private ItemClickListener<FarmModel> mBuyClickListener;

    @Override
    protected ViewHolder initViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void updateViewHolder(final ViewHolder holder, final FarmModel item) {
        holder.mTvName.setText(item.Name);

        // The price is shown as the button's label, formatted by getBalanceStr with 2 as its
        // second argument.
        holder.mBtnBuy.setText(StringHelper.getBalanceStr(item.NominalPrice, 2));
        holder.mTvPower.setText(StringHelper.getPowerStr(item.PowerCapacity));
        holder.mTvTemperature.setText(StringHelper.getTempStr(item.MaxTemperature));
        // Both capacities are printed as bare numbers through String.valueOf, with no StringHelper
        // formatting.
        holder.mTvHardwareCapacity.setText(String.valueOf(item.HardwareCapacity));
        holder.mTvSoftwareCapacity.setText(String.valueOf(item.SoftwareCapacity));

        // Replacing the listener on each bind ties a recycled holder's button to the item it
        // currently shows.
        holder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyClickListener.onItemClicked(item);

                UiHelper.getInstance().animateOnClick(holder.mBtnBuy, holder.mPrLoading);
            }
        });
    }

    public void setBuyClickListener(ItemClickListener<FarmModel> buyClickListener) {
        mBuyClickListener = buyClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_shop_farm;
    }

    /**
     * Package-private fields let the binding class in this package write and clear them.
     */
    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.btn_buy)
        Button mBtnBuy;
        @BindView(R.id.tv_power)
        TextView mTvPower;
        @BindView(R.id.tv_hardware_capacity)
        TextView mTvHardwareCapacity;
        @BindView(R.id.tv_software_capacity)
        TextView mTvSoftwareCapacity;
        @BindView(R.id.pr_loading)
        ProgressBar mPrLoading;
        @BindView(R.id.tv_temperature)
        TextView mTvTemperature;

        ViewHolder(View view) {
            super(view);
        }
    }
}
