/*
 * Lists the software items from SoftwareRepository in a horizontal RecyclerView with their count.
 * Clicking an item opens a software detail screen, and the shop button opens the shop.
 * initServices creates the repository, and initUI creates the adapter and then fills it once.
 * refresh adds nothing to the base refresh, so the list and count are read only in initUI.
 */
package com.bradania.minerman.ui.activities.stock.software;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.activities.software.SoftwareActivity;
import com.bradania.minerman.ui.core.BaseActivity;
import com.bradania.minerman.ui.core.ItemClickListener;

import java.util.List;

public class StockSoftwareActivity extends BaseActivity {

    @BindView(R.id.rv_items)            RecyclerView mRecyclerView;
    @BindView(R.id.lt_no_data)          View         mLtNoData;
    @BindView(R.id.tv_software_count)   TextView     mTvSoftwareCount;

    private StockSoftwareAdapter mAdapter;

    private SoftwareRepository mSoftwareRepository;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_software;
    }

    @Override
    protected void initServices() {
        mSoftwareRepository = new SoftwareRepository();
    }

    @Override
    protected void initUI() {
        // Order matters here: loadSoftware calls mAdapter.setItems, and mAdapter is created by
        // initRecyclerView. loadSoftware also needs mSoftwareRepository, which initServices
        // creates.
        initRecyclerView();
        loadSoftware();
    }

    @Override
    protected void refresh() {
        super.refresh();
    }

    private void loadSoftware() {
        List<SoftwareModel> items = mSoftwareRepository.getItems();
        mAdapter.setItems(items);
        // An empty list gives a count of 0. The same list is then passed to ifNoData together with
        // the RecyclerView and the no-data layout.
        mTvSoftwareCount.setText(String.valueOf(items.size()));
        UiHelper.getInstance()
                .ifNoData(mRecyclerView, mLtNoData, items);
    }

    private void initRecyclerView() {
        mAdapter = new StockSoftwareAdapter();
        mAdapter.setClickListener(new ItemClickListener<SoftwareModel>() {
            @Override
            public void onItemClicked(SoftwareModel model) {
                // Only the clicked model's id is passed, under SoftwareActivity.EXTRA_ID.
                UiHelper.changeActivity(StockSoftwareActivity.this, SoftwareActivity.class, SoftwareActivity.EXTRA_ID,
                        model.getId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @OnClick(R.id.btn_shop)
    void onBtnShopClicked() {
        // The shop receives EXTRA_PRODUCT_SOFTWARE under INTENT_PRODUCT, whereas the hardware
        // stock screen sends EXTRA_PRODUCT_HARDWARE.
        UiHelper.changeActivity(this, ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_SOFTWARE);
    }
}
