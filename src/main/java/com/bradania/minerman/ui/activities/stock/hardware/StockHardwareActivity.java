/*
 * Shows the hardware items from HardwareRepository in a horizontal RecyclerView, together with
 * their count and the sum of their actual speeds, and opens either a hardware detail screen or the
 * shop. initServices creates the repository, initUI creates the adapter and its click handler, and
 * each refresh reads the repository again and rewrites the list and both summary texts. loadItems
 * uses both mRepository and mAdapter, so initServices and initUI must both have run before the
 * first refresh.
 */
package com.bradania.minerman.ui.activities.stock.hardware;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.helpers.HardwareHelper;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.hardware.HardwareActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.core.BaseActivity;
import com.bradania.minerman.ui.core.ItemClickListener;

import java.util.List;

public class StockHardwareActivity extends BaseActivity {

    /**
     * Assigned by StockHardwareActivity_ViewBinding; these fields are null until binding and are
     * set back to null by its unbind.
     */
    @BindView(R.id.rv_items)           RecyclerView mRecyclerView;
    @BindView(R.id.lt_no_data)         View         mLtNoData;
    @BindView(R.id.tv_hardware_count)  TextView     mTvHardwareCount;
    @BindView(R.id.tv_speed)           TextView     mTvSpeed;

    private StockHardwareAdapter mAdapter;

    private HardwareRepository mRepository;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_hardware;
    }

    @Override
    protected void initServices() {
        mRepository = new HardwareRepository();
    }

    @Override
    protected void initUI() {
        initRecyclerView();
    }

    @Override
    protected void refresh() {
        // The base refresh runs first, then the list, count and speed total are rebuilt from the
        // repository on every refresh.
        super.refresh();
        loadItems();
    }

    private void loadItems() {
        List<HardwareModel> items = mRepository.getItems();
        mAdapter.setItems(items);
        mTvHardwareCount.setText(String.valueOf(items.size()));
        UiHelper.getInstance()
                .ifNoData(mRecyclerView, mLtNoData, items);

        // Accumulates HardwareHelper.getActualSpeed over every item, so an empty list leaves 0 and
        // the text shows getSpeedStr(0); for example, actual speeds 12.5 and 7.5 give 20.0.
        float speedTotal = 0;

        for (HardwareModel model : items) {
            speedTotal += HardwareHelper.getActualSpeed(model);
        }
        mTvSpeed.setText(StringHelper.getSpeedStr(speedTotal));
    }

    private void initRecyclerView() {
        mAdapter = new StockHardwareAdapter();
        mAdapter.setClickListener(new ItemClickListener<HardwareModel>() {
            @Override
            public void onItemClicked(HardwareModel model) {
                // Only the clicked model's id is passed, under HardwareActivity.EXTRA_HARDWARE_ID,
                // so the detail screen receives no model object.
                UiHelper.changeActivity(StockHardwareActivity.this, HardwareActivity.class, HardwareActivity.EXTRA_HARDWARE_ID,
                        model.getId());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_shop)
    void onBtnShopClicked() {
        UiHelper.changeActivity(this, ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_HARDWARE);
    }
}
