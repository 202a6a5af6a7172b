/*
 * Turns each HardwareModel into one row of item_stock_hardware. initViewHolder wraps the row view
 * in a ViewHolder, and updateViewHolder writes the name, power, temperature, farm, speed and wear
 * texts into it. Power, temperature and speed come from HardwareHelper's actual-value methods
 * rather than straight from model fields. StringHelper formats every numeric value.
 */
package com.bradania.minerman.ui.activities.stock.hardware;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.helpers.HardwareHelper;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;

public class StockHardwareAdapter extends BaseRecyclerAdapter<HardwareModel, StockHardwareAdapter.ViewHolder> {

    @Override
    protected ViewHolder initViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void updateViewHolder(ViewHolder viewHolder, HardwareModel model) {
        viewHolder.mTvName.setText(model.getName());
        viewHolder.mTvPower.setText(StringHelper.getPowerStr(HardwareHelper.getActualPower(model)));
        viewHolder.mTvTemperature.setText(StringHelper.getTempStr(HardwareHelper.getActualTemperature(model)));
        // A model with no farm shows the R.string.empty text instead, because calling getName on a
        // null farm would throw NullPointerException.
        viewHolder.mTvFarm.setText(model.getFarm() != null ?
                model.getFarm()
                        .getName() :
                viewHolder.itemView.getContext().getText(R.string.empty));
        // The speed text is built from two values: the actual speed from HardwareHelper and the
        // model's nominal speed.
        viewHolder.mTvSpeed.setText(StringHelper.getSpeedStr(HardwareHelper.getActualSpeed(model),
                model.getNominalSpeed()));
        viewHolder.mTvWear.setText(StringHelper.getPercStr(model.getWear()));
    }

    @Override
    protected int getLayout() {
        return R.layout.item_stock_hardware;
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_name)         TextView mTvName;
        @BindView(R.id.tv_power)        TextView mTvPower;
        @BindView(R.id.tv_temperature)  TextView mTvTemperature;
        @BindView(R.id.tv_farm)         TextView mTvFarm;
        @BindView(R.id.tv_speed)        TextView mTvSpeed;
        @BindView(R.id.tv_wear)         TextView mTvWear;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
