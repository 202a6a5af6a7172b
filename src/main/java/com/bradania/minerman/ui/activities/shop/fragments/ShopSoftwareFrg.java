/*
 * Lists software for sale in a horizontal list and buys the tapped item. initServices creates
 * SoftwareRepository and MoneyService, initUI builds the adapter whose buy taps call buySoftware,
 * and onResume reloads the shop items. A purchase charges NominalPrice through MoneyService and
 * then stores a copy of the item in the repository. A NotEnoughMoneyException is shown as an
 * add-money dialog.
 */
package com.bradania.minerman.ui.activities.shop.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.models.SoftwareModel;
import com.bradania.minerman.repositories.SoftwareRepository;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.shop.adapters.ShopSoftwareAdapter;
import com.bradania.minerman.ui.core.BaseFragment;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopSoftwareFrg extends BaseFragment {

    /**
     * Filled in by ShopSoftwareFrg_ViewBinding from the layout's rv_items view.
     */
    @BindView(R.id.rv_items) RecyclerView mRvEquipment;

    private ShopSoftwareAdapter mAdapter;

    private MoneyService mMoneyService;
    private SoftwareRepository mRepository;

    @Override
    protected void initUI() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new ShopSoftwareAdapter();
        mAdapter.setBuyClickListener(new ItemClickListener<SoftwareModel>() {
            @Override
            public void onItemClicked(SoftwareModel item) {
                buySoftware(item);
            }
        });
        mRvEquipment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvEquipment.setAdapter(mAdapter);
    }

    private void buySoftware(SoftwareModel software) {
        try {
            // Taking the money first means a NotEnoughMoneyException skips the add below, so
            // software is never stored when the charge fails.
            mMoneyService.takeUsd(software.NominalPrice);
            // Adds copy() instead of the adapter's own list item.
            mRepository.add(software.copy());
        } catch (NotEnoughMoneyException e) {
            // The dialog text is built by StringHelper from the exception, and the stack trace is
            // only printed.
            DialogHelper.showDialogAddMoney(getContext(), StringHelper.getFixNotEnoughMoneyStr(e));
            e.printStackTrace();
        }
    }

    @Override
    protected void initServices() {
        mRepository = new SoftwareRepository();
        mMoneyService = new MoneyService(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on each resume keeps the list in step with the repository. It needs mAdapter
        // from initUI to exist already.
        loadItems();
    }

    private void loadItems() {
        mAdapter.setItems(mRepository.getShopItems());
    }

    @Override
    protected int getLayout() {
        return R.layout.frg_shop_software;
    }
}
