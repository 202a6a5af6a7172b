/*
 * Lists the shop's mining farms horizontally and buys a farm when its buy button is tapped.
 * initServices creates FarmsRepository, MoneyService, FarmProvider and the BillingService
 * reference. initUI builds the adapter and routes its buy taps to buyFarm, and onResume reloads
 * the farms from the repository. The purchase itself is left to FarmProvider. A
 * NotEnoughMoneyException from it becomes an add-money dialog instead of escaping the click
 * handler.
 */
package com.bradania.minerman.ui.activities.shop.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.game.FarmProvider;
import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.repositories.FarmsRepository;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.shop.adapters.ShopFarmAdapter;
import com.bradania.minerman.ui.core.BaseFragment;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopFarmsFrg extends BaseFragment {

    /**
     * Filled in by ShopFarmsFrg_ViewBinding from the layout's rv_items view.
     */
    @BindView(R.id.rv_items) RecyclerView mRvMiningFarms;

    private ShopFarmAdapter mMiningFarmsAdapter;

    private MoneyService mMoneyService;
    private FarmsRepository mFarmsRepository;
    private BillingService mBillingService;
    private FarmProvider mFarmProvider;

    @Override
    protected void initUI() {
        initMiningFarms();
    }

    @Override
    protected void initServices() {
        mFarmsRepository = new FarmsRepository();
        mMoneyService = new MoneyService(getContext());
        mBillingService = BillingService.getInstance();
        mFarmProvider = new FarmProvider(getContext());
    }

    private void initMiningFarms() {
        mMiningFarmsAdapter = new ShopFarmAdapter();
        mMiningFarmsAdapter.setBuyClickListener(new ItemClickListener<FarmModel>() {
            @Override
            public void onItemClicked(FarmModel item) {
                buyFarm(item);
            }
        });

        mRvMiningFarms.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvMiningFarms.setAdapter(mMiningFarmsAdapter);
    }

    private void buyFarm(FarmModel farm) {
        try {
            // Hands FarmProvider the result of copy() rather than the adapter's own list item. Any
            // check and charge for the price happen inside FarmProvider.buyFarm.
            mFarmProvider.buyFarm(farm.copy());
        } catch (NotEnoughMoneyException e) {
            // The dialog text comes from StringHelper applied to the exception, so the shortfall
            // it shows depends on what FarmProvider put into the exception. The stack trace is
            // printed only for logging.
            DialogHelper.showDialogAddMoney(getContext(), StringHelper.getFixNotEnoughMoneyStr(e));
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on each resume shows the current shop farms when the fragment returns. It
        // depends on initUI having created mMiningFarmsAdapter first.
        loadFarms();
    }

    private void loadFarms() {
        mMiningFarmsAdapter.setItems(mFarmsRepository.getShopMiningFarms());
    }

    @Override
    protected int getLayout() {
        return R.layout.frg_shop_farms;
    }
}
