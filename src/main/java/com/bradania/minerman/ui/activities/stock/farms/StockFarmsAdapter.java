/*
 * Feeds FarmModel items into the stock farms list. BaseRecyclerAdapter inflates item_stock_farm
 * for each row and creates holders through initViewHolder, then calls updateViewHolder to fill
 * each row's texts. Raw fields come from the model, while actual temperature, speed and power come
 * from FarmHelper.
 */
package com.bradania.minerman.ui.activities.stock.farms;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.helpers.FarmHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;

import java.util.Locale;

public class StockFarmsAdapter extends BaseRecyclerAdapter<FarmModel, StockFarmsAdapter.ViewHolder> {

    @Override
    protected ViewHolder initViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void updateViewHolder(ViewHolder holder, FarmModel item) {
        // The farm's toString is used as its display name.
        holder.mTvName.setText(item.toString());
        holder.mTvWear.setText(StringHelper.getPercStr(item.Wear));
        // Count over capacity, written with the default locale's digits; a farm holding 3 hardware
        // items with capacity 5 shows "3/5".
        holder.mTvHardwareCnt.setText(String.format(Locale.getDefault(), "%d/%d", item.Hardware.size(), item.HardwareCapacity));
        holder.mTvSoftwareCnt.setText(String.format(Locale.getDefault(), "%d/%d", item.Software.size(), item.SoftwareCapacity));
        // Actual temperature is formatted against the farm's MaxTemperature, and actual power
        // against its PowerCapacity.
        holder.mTvTemperature.setText(StringHelper.getTempStr(FarmHelper.getActualTemperature(item), item.MaxTemperature));
        holder.mTvSpeed.setText(StringHelper.getSpeedStr(FarmHelper.getActualSpeed(item)));
        holder.mTvPower.setText(StringHelper.getPowerStr(FarmHelper.getActualPower(item), item.PowerCapacity));
    }

    @Override
    protected int getLayout() {
        return R.layout.item_stock_farm;
    }

    /**
     * Row holder whose text fields are assigned by StockFarmsAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_hardware_count)
        TextView mTvHardwareCnt;
        @BindView(R.id.tv_software_count)
        TextView mTvSoftwareCnt;
        @BindView(R.id.tv_temperature)
        TextView mTvTemperature;
        @BindView(R.id.tv_wear)
        TextView mTvWear;
        @BindView(R.id.tv_speed)
        TextView mTvSpeed;
        @BindView(R.id.tv_power)
        TextView mTvPower;

        /**
         * Passes the inflated row view to the base holder.
         */
        ViewHolder(View view) {
            super(view);
        }
    }

}
