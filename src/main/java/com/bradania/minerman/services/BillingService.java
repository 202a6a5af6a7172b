/*
 * Wraps the Play Billing client for in-app products and turns completed purchases into in-game
 * money. init creates a process-wide instance from an Activity, which serves both as the client's
 * context and as the host for the purchase screen and error toasts. getSkuDetails and
 * openBillingFlow each open a fresh client connection and act once setup finishes. Purchase
 * results arrive in the listener set at construction, which credits the matching extra's USD, BTC
 * and flash amounts through MoneyService and then consumes the purchase.
 */
package com.bradania.minerman.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bradania.minerman.models.ExtraModel;
import com.bradania.minerman.repositories.ExtraRepository;

import java.util.Collections;
import java.util.List;

public class BillingService {

    @SuppressLint("StaticFieldLeak")
    private static BillingService sInstance;
    private BillingClient mBillingClient;
    private Activity mActivity;
    private MoneyService mMoneyService;
    private ExtraRepository mExtraRepository;

    /**
     * Must run before openBillingFlow, since that method launches the flow and shows toasts on the
     * stored Activity.
     */
    public static void init(Activity activity) {
        sInstance = new BillingService(activity);
        sInstance.setActivity(activity);
    }

    public static BillingService getInstance() {
        // Before init has run, this builds and returns a throwaway instance from a null context;
        // it is not stored, so each such call makes a new one.
        return sInstance == null ? new BillingService(null) : sInstance;
    }

    private BillingService(Context context) {
        mMoneyService = new MoneyService(context);
        mExtraRepository = new ExtraRepository();
        mBillingClient = BillingClient
                .newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
                        // Cancelled, failed or empty updates grant nothing.
                        if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
                            return;
                        }
                        for(Purchase purchase : purchases) {
                            // Each purchased SKU is looked up as an extra, and its usd, btc and
                            // flash values are added to the balances; every add writes storage and
                            // posts a balance-change event.
                            ExtraModel extraModel = mExtraRepository.getExtra(purchase.getSku());
                            mMoneyService.addUsd(extraModel.getUsd());
                            mMoneyService.addBtc(extraModel.getBtc());
                            mMoneyService.addFlash(extraModel.getFlash());
                            // Consuming the purchase lets the same one-time product be bought
                            // again.
                            mBillingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(int responseCode, String purchaseToken) {

                                }
                            });
                        }
                    }
                })
                .build();
    }

    public void getSkuDetails(final String sku, final ISkuDetailCallback callback) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {

                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                        .setType("inapp")
                        .setSkusList(Collections.singletonList(sku))
                        .build();

                mBillingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                        // The callback fires only when exactly one detail comes back for the
                        // single requested SKU; null or any other count produces no call.
                        if (skuDetailsList != null && skuDetailsList.size() == 1) {
                            callback.onComplete(skuDetailsList.get(0));
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    public void openBillingFlow(final String sku) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Only a successful setup launches the purchase screen; other codes are shown in a
                // short toast.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSku(sku)
                            .setType("inapp")
                            .build();

                    mBillingClient.launchBillingFlow(mActivity, flowParams);
                } else {
                    Toast.makeText(mActivity, "Error while setup billing. Error code: " + responseCode, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void setActivity(Activity activity) {
        mActivity = activity;
    }

    public interface ISkuDetailCallback {
        void onComplete(SkuDetails skuDetails);
    }
}
