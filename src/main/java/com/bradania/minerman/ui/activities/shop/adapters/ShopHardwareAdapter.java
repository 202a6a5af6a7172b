/*
 * Lists hardware for sale in the shop, one row per HardwareModel. Each bind copies the name and
 * the nominal price, power, temperature and speed from the model into the row's text views,
 * formatted through StringHelper. Tapping Buy reports the row's item to the listener given to
 * setBuyClickListener, and then animates the button together with the loading view.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopHardwareAdapter extends BaseRecyclerAdapter<HardwareModel, ShopHardwareAdapter.ViewHolder> {

    /**
     * One listener for all rows; the click handler calls it directly.
     */
    private ItemClickListener<HardwareModel> mBuyClickListener;

    @Override
    protected ViewHolder initViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void updateViewHolder(final ViewHolder holder, final HardwareModel item) {
        holder.mTvName.setText(item.Name);

        // The price is the Buy button's own label, formatted by getBalanceStr with 2 as the second
        // argument.
        holder.mBtnBuy.setText(StringHelper.getBalanceStr(item.NominalPrice, 2));
        holder.mTvPower.setText(StringHelper.getPowerStr(item.NominalPower));
        holder.mTvTemperature.setText(StringHelper.getTempStr(item.NominalTemperature));
        holder.mTvSpeed.setText(StringHelper.getSpeedStr(item.NominalSpeed));

        // Re-set on each bind so a reused holder reports its current HardwareModel, not the one it
        // was first bound to.
        holder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyClickListener.onItemClicked(item);

                UiHelper.getInstance().animateOnClick(holder.mBtnBuy, holder.mPrLoading);
            }
        });
    }

    /**
     * Must be called before any row can be clicked, because onClick invokes the stored listener
     * without a check.
     */
    public void setBuyClickListener(ItemClickListener<HardwareModel> buyClickListener) {
        mBuyClickListener = buyClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_shop_hardware;
    }

    /**
     * Package-private fields let the binding class in this package assign and clear them.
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
