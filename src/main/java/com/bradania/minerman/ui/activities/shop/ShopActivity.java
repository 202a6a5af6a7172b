/*
 * Shop screen with four radio buttons, one per product kind, and a container that shows the
 * fragment for the checked button. At start, the INTENT_PRODUCT extra picks which button to check.
 * Checking a button fires the listener set by the binding class, which calls onProductSelected,
 * and that swaps in a fresh fragment through showFrg.
 */
package com.bradania.minerman.ui.activities.shop;

import android.support.v4.app.Fragment;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.activities.shop.fragments.ShopExtraFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopFarmsFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopHardwareFrg;
import com.bradania.minerman.ui.activities.shop.fragments.ShopSoftwareFrg;
import com.bradania.minerman.ui.core.BaseActivity;

public class ShopActivity extends BaseActivity {

    /**
     * Key of the string extra read in initIntent; the four EXTRA_PRODUCT_ values below are the
     * strings it is matched against.
     */
    public final static String INTENT_PRODUCT = "INTENT_PRODUCT";

    public final static String EXTRA_PRODUCT_FARM = "FARM";
    public final static String EXTRA_PRODUCT_HARDWARE = "HARDWARE";
    public final static String EXTRA_PRODUCT_SOFTWARE = "SOFTWARE";
    public final static String EXTRA_PRODUCT_EXTRA = "EXTRA";

    //region VIEWS
    @BindView(R.id.btn_farms)
    RadioButton mBtnFarms;

    @BindView(R.id.btn_hardware)
    RadioButton mBtnHardware;

    @BindView(R.id.btn_software)
    RadioButton mBtnSoftware;

    @BindView(R.id.btn_extra)
    RadioButton mBtnExtra;
    //endregion

    @Override
    protected void initUI() {
        initIntent();
    }

    @Override
    protected void initServices() {

    }

    private void initIntent() {
        String productExtra = getIntent().getStringExtra(INTENT_PRODUCT);
        // With no extra, farms is the starting product.
        if (productExtra == null) {
            mBtnFarms.setChecked(true);
        }
        else {
            // These cases only check a button; onProductSelected shows the fragment when the check
            // fires the listener.
            switch (productExtra) {
                case EXTRA_PRODUCT_FARM:
                    mBtnFarms.setChecked(true);
                    break;
                case EXTRA_PRODUCT_HARDWARE:
                    mBtnHardware.setChecked(true);
                    break;
                case EXTRA_PRODUCT_SOFTWARE:
                    mBtnSoftware.setChecked(true);
                    break;
                case EXTRA_PRODUCT_EXTRA:
                    mBtnExtra.setChecked(true);
                    break;
                // An unknown value shows the farms fragment directly and checks no button.
                default:
                    showFrg(new ShopFarmsFrg());
                    break;
            }
        }
    }

    private void showFrg(Fragment fragment) {
        // replace removes whatever fragment is in lt_frg_content and adds the new one with slide
        // animations; commit schedules the change rather than running it at once.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.lt_frg_content, fragment)
                .commit();
    }

    //region BUTTONS

    @OnCheckedChanged({R.id.btn_farms, R.id.btn_hardware, R.id.btn_software, R.id.btn_extra})
    void onProductSelected(CompoundButton btn, boolean checked) {
        // A button being unchecked also arrives here, so ignoring it keeps a switch between
        // products to a single replace, for the newly checked button.
        if (!checked) {
            return;
        }
        switch (btn.getId()) {
            case R.id.btn_farms:
                showFrg(new ShopFarmsFrg());
                break;
            case R.id.btn_hardware:
                showFrg(new ShopHardwareFrg());
                break;
            case R.id.btn_software:
                showFrg(new ShopSoftwareFrg());
                break;
            case R.id.btn_extra:
                showFrg(new ShopExtraFrg());
                break;
        }
    }

    //endregion

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }
}
