/*
 * Lists hardware for sale in a horizontal list and buys the tapped item. initServices creates
 * HardwareRepository and MoneyService and gets the BillingService instance. initUI builds the
 * adapter whose buy taps call buyHardware, and onResume reloads the shop items from the
 * repository. buyHardware charges the item's NominalPrice through MoneyService first and then
 * stores a copy in the repository. A NotEnoughMoneyException becomes an add-money dialog.
 */
package com.bradania.minerman.ui.activities.shop.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.DialogHelper;
import com.bradania.minerman.services.MoneyService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.activities.shop.adapters.ShopHardwareAdapter;
import com.bradania.minerman.ui.core.BaseFragment;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopHardwareFrg extends BaseFragment {

    /**
     * Filled in by ShopHardwareFrg_ViewBinding from the layout's rv_items view.
     */
    @BindView(R.id.rv_items) RecyclerView mRvEquipment;

    private ShopHardwareAdapter mAdapter;

    private MoneyService mMoneyService;
    private HardwareRepository mHardwareRepository;
    private BillingService mBillingService;

    @Override
    protected void initUI() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new ShopHardwareAdapter();
        mAdapter.setBuyClickListener(new ItemClickListener<HardwareModel>() {
            @Override
            public void onItemClicked(HardwareModel item) {
                buyHardware(item);
            }
        });
        mRvEquipment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvEquipment.setAdapter(mAdapter);
    }

    private void buyHardware(HardwareModel hardware) {
        try {
            // Charging comes before adding. If takeUsd throws NotEnoughMoneyException, add never
            // runs, so hardware reaches the repository only after its price was taken.
            mMoneyService.takeUsd(hardware.NominalPrice);
            // Stores copy() instead of the adapter's list item itself.
            mHardwareRepository.add(hardware.copy());
        } catch (NotEnoughMoneyException e) {
            // Offers the add-money dialog with text StringHelper builds from the exception. The
            // catch means a short balance does not end the click handler with an uncaught
            // exception.
            DialogHelper.showDialogAddMoney(getContext(), StringHelper.getFixNotEnoughMoneyStr(e));
            e.printStackTrace();
        }
    }

    @Override
    protected void initServices() {
        mHardwareRepository = new HardwareRepository();
        mMoneyService = new MoneyService(getContext());
        mBillingService = BillingService.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list follows the repository. It assumes initUI already
        // set mAdapter.
        loadEquipment();
    }

    private void loadEquipment() {
        mAdapter.setItems(mHardwareRepository.getShopItems());
    }

    @Override
    protected int getLayout() {
        return R.layout.frg_shop_hardware;
    }
}
