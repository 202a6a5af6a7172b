/*
 * Lists purchasable extras in the shop, one row per ExtraModel. Each bind fills the USD, BTC and
 * flash amounts from the model and shows "Loading..." for the name and the button. It then asks
 * BillingService for the item's SkuDetails, and the callback replaces both placeholders with the
 * store's description and price. Tapping Buy hands the row's item to the one listener set through
 * setBuyClickListener, then animates the button and its loading view.
 */
package com.bradania.minerman.ui.activities.shop.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.SkuDetails;
import com.bradania.minerman.R;
import com.bradania.minerman.models.ExtraModel;
import com.bradania.minerman.services.BillingService;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.services.UiHelper;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;
import com.bradania.minerman.ui.core.ItemClickListener;

public class ShopExtraAdapter extends BaseRecyclerAdapter<ExtraModel, ShopExtraAdapter.ViewHolder> {

    /**
     * One listener serves every row. onClick calls it directly, so it must be set before a Buy
     * button can be tapped.
     */
    private ItemClickListener<ExtraModel> mBuyClickListener;

    @Override
    protected ViewHolder initViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void updateViewHolder(final ViewHolder holder, final ExtraModel item) {
        holder.mTvName.setText("Loading...");
        holder.mTvUsd.setText(StringHelper.getBalanceUsdStr(item.getUsd()));
        holder.mTvBtc.setText(StringHelper.getBalanceBtcStr(item.getBtc()));
        holder.mTvFlash.setText(StringHelper.getBalanceFlashStr(item.getFlash()));


        holder.mBtnBuy.setText("Loading...");

        // Name and price come from the billing details for item.getSku(), not from ExtraModel, so
        // the placeholders stay until onComplete runs.
        BillingService.getInstance().getSkuDetails(item.getSku(), new BillingService.ISkuDetailCallback() {
            @Override
            public void onComplete(SkuDetails details) {
                holder.mBtnBuy.setText(details.getPrice());
                holder.mTvName.setText(details.getDescription());
            }
        });

        // The listener is set again on every bind so that a reused holder's button reports the
        // item it shows now, not one it showed before.
        holder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyClickListener.onItemClicked(item);

                UiHelper.getInstance().animateOnClick(holder.mBtnBuy, holder.mPrLoading);
            }
        });
    }

    public void setBuyClickListener(ItemClickListener<ExtraModel> buyClickListener) {
        mBuyClickListener = buyClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_shop_extra;
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.btn_buy)
        Button mBtnBuy;
        @BindView(R.id.tv_usd)
        TextView mTvUsd;
        @BindView(R.id.tv_btc)
        TextView mTvBtc;
        @BindView(R.id.tv_flash)
        TextView mTvFlash;
        @BindView(R.id.pr_loading)
        View mPrLoading;

        ViewHolder(View view) {
            super(view);
        }
    }
}
