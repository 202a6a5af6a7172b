/*
 * Lists the player's mining farms in a horizontal list, with the farm count and their summed
 * actual speed. Tapping a farm opens its screen, and a button opens the farm shop. The repository
 * created in initServices feeds loadItems, which both initUI and every refresh call, so
 * initServices must have run before initUI. Each load replaces the adapter's items and recomputes
 * both totals from scratch.
 */
package com.bradania.minerman.ui.activities.stock.farms;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.helpers.FarmHelper;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.activities.farm.FarmActivity;
import com.bradania.minerman.ui.activities.shop.ShopActivity;
import com.bradania.minerman.ui.core.BaseActivity;
import com.bradania.minerman.ui.core.ItemClickListener;

import java.util.List;

public class StockFarmsActivity extends BaseActivity {

    @BindView(R.id.rv_items)
    RecyclerView mRecyclerView;
    @BindView(R.id.lt_no_data)
    View mLtNoData;
    @BindView(R.id.tv_farm_count)
    TextView mTvFarmCount;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    private StockFarmsAdapter mAdapter;
    private FarmsRepository mFarmsRepository;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_farms;
    }

    @Override
    protected void refresh() {
        super.refresh();
        loadItems();
    }

    @Override
    protected void initUI() {
        // The adapter must exist before loadItems hands it the items.
        initRecyclerView();
        loadItems();
    }

    private void loadItems() {
        // The list is re-queried on every load, so farms added or removed elsewhere show up on the
        // next refresh.
        List<FarmModel> items = mFarmsRepository.getMiningFarms();
        mAdapter.setItems(items);
        mTvFarmCount.setText(String.valueOf(items.size()));
        // UiHelper chooses between showing the list and the no-data layout, based on the item
        // list.
        UiHelper.getInstance().ifNoData(mRecyclerView, mLtNoData, items);
        // Speeds are summed from zero; farms with actual speeds 1.5 and 2.0 give 3.5, and an empty
        // list shows 0 next to a count of "0".
        float speed = 0;
        for (FarmModel model : items) {
            speed += FarmHelper.getActualSpeed(model);
        }
        mTvSpeed.setText(StringHelper.getSpeedStr(speed));
    }

    private void initRecyclerView() {
        mAdapter = new StockFarmsAdapter();
        mAdapter.setClickListener(new ItemClickListener<FarmModel>() {
            @Override
            public void onItemClicked(FarmModel item) {
                // Tapping a farm opens FarmActivity with that farm's Id.
                UiHelper.changeActivity(StockFarmsActivity.this, FarmActivity.class,
                        FarmActivity.EXTRA_FARM_ID, item.Id);
            }
        });
        // The list scrolls horizontally and is not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initServices() {
        mFarmsRepository = new FarmsRepository();
    }

    @OnClick(R.id.btn_shop)
    void onBtnShopClicked() {
        // Passes EXTRA_PRODUCT_FARM as the value under INTENT_PRODUCT, so the shop opens on farms.
        UiHelper.changeActivity(this, ShopActivity.class, ShopActivity.INTENT_PRODUCT, ShopActivity.EXTRA_PRODUCT_FARM);
    }

}
