/*
 * Settings screen that shows three fixed game prices and has a wipe button. initUI formats the
 * prices into the bound text views, and the wipe handler calls clear on a new LocalDb and then
 * deletes every object in the default Realm.
 */
package com.bradania.minerman.ui.activities.settings;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradania.minerman.R;
import com.bradania.minerman.game.GameProvider;
import com.bradania.minerman.services.LocalDb;
import com.bradania.minerman.ui.core.BaseActivity;

import io.realm.Realm;

import java.util.Locale;

public class SettingsActivity extends BaseActivity {

    //region VIEWS
    @BindView(R.id.tv_electricity_cost)
    TextView mTvElectricityCost;

    @BindView(R.id.tv_speed_cost)
    TextView mTvSpeedCost;

    @BindView(R.id.tv_btc_cost)
    TextView mTvBtcCost;
    //endregion

    @Override
    protected void initUI() {
        // The three costs are fixed values and are not read from storage. The default locale
        // picks the decimal separator: 0.15 gives "0.15$ per KW-hour", or "0,15$" under a comma
        // locale.
        mTvElectricityCost.setText(String.format(Locale.getDefault(), "%.2f$ per KW-hour", GameProvider.COST_POWER_USD));
        // Unlike the other two lines, this rate is a literal here rather than a GameProvider
        // constant.
        mTvSpeedCost.setText(String.format(Locale.getDefault(), "%.3fm฿ per MH", 0.025F));
        mTvBtcCost.setText(String.format(Locale.getDefault(), "%.2f$ per ฿", GameProvider.COST_BTC));
    }

    @Override
    protected void initServices() {

    }

    //region BUTTONS
    @OnClick(R.id.btn_wipe)
    void onBtnWipeClicked() {
        LocalDb db = new LocalDb(this);
        db.clear();
        // Realm.getDefaultInstance opens a reference that must be paired with close, which follows
        // the transaction.
        Realm realm = Realm.getDefaultInstance();
        // deleteAll must run inside a write transaction; executeTransaction commits it on success
        // and cancels it if execute throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.deleteAll();
            }
        });
        realm.close();
    }
    //endregion

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }
}
