/*
 * Shows fixed details of one hardware item: wear, power, temperature and speed against their
 * nominal values, run state, and the farm it is in. newInstance puts the id into the arguments,
 * and initUI loads the model from the repository. refresh then writes every label from that model,
 * so mHardware must be loaded before refresh runs.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.helpers.HardwareHelper;
import com.bradania.minerman.repositories.HardwareRepository;
import com.bradania.minerman.services.StringHelper;
import com.bradania.minerman.ui.core.BaseFragment;

public class HardwareInfoFrg extends BaseFragment {


    /**
     * Bundle key shared by newInstance and initIntent for the hardware id.
     */
    public static final String EXTRA_ID = "EXTRA_ID";

    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_power)
    TextView mTvPower;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_farm)
    TextView mTvFarm;
    @BindView(R.id.tv_wear)
    TextView mTvWear;
    @BindView(R.id.tv_state)
    TextView mTvState;
    private HardwareModel mHardware;

    @Override
    protected void initUI() {
        // Only loads the model. The labels are filled later in refresh, which dereferences
        // mHardware on every line.
        initIntent();
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {

            //Arguments
            String hardwareId = arguments.getString(EXTRA_ID);

            //Services
            HardwareRepository hardwareRepository = new HardwareRepository();

            //Load model
            mHardware = hardwareRepository.getItem(hardwareId);

        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        mTvWear.setText(StringHelper.getPercStr(mHardware.Wear));
        // Each value pairs the live reading from HardwareHelper with the model's nominal figure.
        mTvPower.setText(StringHelper.getPowerStr(HardwareHelper.getActualPower(mHardware), mHardware.NominalPower));
        mTvTemperature.setText(StringHelper.getTempStr(HardwareHelper.getActualTemperature(mHardware), mHardware.NominalTemperature));
        mTvSpeed.setText(StringHelper.getSpeedStr(HardwareHelper.getActualSpeed(mHardware), mHardware.NominalSpeed));
        // Three cases from Farm: null shows not connected, a farm with Enabled true shows running,
        // and any other farm shows idle.
        mTvState.setText(mHardware.Farm == null ? getString(R.string.not_connected) :
                mHardware.Farm.Enabled ? getString(R.string.running) :
                        getString(R.string.idle));
        // The icon follows the same three cases, with turn-on only for an enabled farm. The second
        // argument is the top slot, so the icon sits above the text.
        mTvState.setCompoundDrawablesWithIntrinsicBounds(0,
                mHardware.Farm == null ? R.drawable.ic_turn_off :
                        mHardware.Farm.Enabled ? R.drawable.ic_turn_on :
                                R.drawable.ic_turn_off, 0, 0);
        // When connected, the farm label comes from the farm's toString.
        mTvFarm.setText(mHardware.Farm == null ? getString(R.string.not_connected) :
                mHardware.Farm.toString());
    }


    /**
     * Stores the id in the arguments bundle so it survives recreation of the fragment.
     */
    public static Fragment newInstance(String hardwareId) {
        HardwareInfoFrg fragment = new HardwareInfoFrg();
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.frg_hardware_info;
    }

    @Override
    protected void initServices() {

    }
}
