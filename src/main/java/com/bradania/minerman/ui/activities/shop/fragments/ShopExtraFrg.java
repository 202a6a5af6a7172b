/*
 * Shows the extra shop items in a horizontal list and starts a purchase flow for whichever item's
 * buy button is tapped. The BaseFragment hooks do the setup. initServices creates the repository
 * and fetches the BillingService instance, initUI builds the adapter and the list, and each
 * onResume refills the adapter from ExtraRepository. A tap goes from the adapter's listener to
 * buyItem, which hands the item's SKU to BillingService.openBillingFlow.
 */
package com.bradania.minerman.ui.activities.shop.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.ExtraModel;
import com.bradania.minerman.repositories.ExtraRepository;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.ui.activities.shop.adapters.ShopExtraAdapter;
import com.bradania.minerman.ui.core.BaseFragment;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopExtraFrg extends BaseFragment {

    /**
     * Filled in by ShopExtraFrg_ViewBinding from the layout's rv_items view.
     */
    @BindView(R.id.rv_items) RecyclerView mRvEquipment;

    private ShopExtraAdapter mAdapter;

    private MoneyService mMoneyService;
    private ExtraRepository mRepository;
    private BillingService mBillingService;

    @Override
    protected void initUI() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new ShopExtraAdapter();
        // The listener is attached before the adapter goes on the list, so every row shown can
        // already report buy taps.
        mAdapter.setBuyClickListener(new ItemClickListener<ExtraModel>() {
            @Override
            public void onItemClicked(ExtraModel item) {
                buyItem(item);
            }
        });
        mRvEquipment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvEquipment.setAdapter(mAdapter);
    }

    private void buyItem(ExtraModel item) {
        // Relies on initServices having run before any tap, because mBillingService is only
        // assigned there.
        mBillingService.openBillingFlow(item.getSku());
    }

    @Override
    protected void initServices() {
        mRepository = new ExtraRepository();
        mMoneyService = new MoneyService(getContext());
        mBillingService = BillingService.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user comes back to this
        // screen. It assumes initUI has already created mAdapter.
        loadItems();
    }

    private void loadItems() {
        mAdapter.setItems(mRepository.getShopItems());
    }

    @Override
    protected int getLayout() {
        return R.layout.frg_shop_extra;
    }
}
