/*
 * Renders each SoftwareModel as one row of item_stock_software, using the same six text ids as the
 * hardware row. initViewHolder wraps the row view, and updateViewHolder fills it. Power,
 * temperature and speed show the model's getDivPower, getDivTemperature and getMultSpeed values
 * formatted by StringHelper.getIncPercStr, while wear is formatted by getPercStr.
 */
package com.bradania.minerman.ui.activities.stock.software;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;

public class StockSoftwareAdapter extends BaseRecyclerAdapter<SoftwareModel, StockSoftwareAdapter.ViewHolder> {

    @Override
    protected ViewHolder initViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void updateViewHolder(ViewHolder viewHolder, SoftwareModel model) {
        viewHolder.mTvName.setText(model.getName());
        viewHolder.mTvPower.setText(StringHelper.getIncPercStr(model.getDivPower()));
        viewHolder.mTvTemperature.setText(StringHelper.getIncPercStr(model.getDivTemperature()));
        // A model with no farm shows the R.string.empty text instead, because calling getName on a
        // null farm would throw NullPointerException.
        viewHolder.mTvFarm.setText(model.getFarm() != null ?
                model.getFarm()
                        .getName() :
                viewHolder.itemView.getContext().getText(R.string.empty));
        viewHolder.mTvSpeed.setText(StringHelper.getIncPercStr(model.getMultSpeed()));
        viewHolder.mTvWear.setText(StringHelper.getPercStr(model.getWear()));

    }

    @Override
    protected int getLayout() {
        return R.layout.item_stock_software;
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
