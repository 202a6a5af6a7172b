/*
 * Connects HardwareActivity to its layout: it finds the number label and six buttons under a root
 * view and routes each button's clicks to the matching handler on the activity. Button references
 * are kept so unbind can detach their listeners and drop them, along with the activity reference,
 * in one call that may happen only once.
 */
package com.bradania.minerman.ui.activities.hardware;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradania.minerman.R;
import com.bradania.minerman.ui.core.BaseActivity_ViewBinding;

public class HardwareActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private HardwareActivity target;

    /**
     * Kept only so unbind can remove each button's listener.
     */
    private View btnRepair, btnSell, btnDisconnect, btnChart, btnInfo, btnFarm;

    @UiThread
    public HardwareActivity_ViewBinding(HardwareActivity activity) {
        // Without an explicit root, views are searched under the window's decor view, which holds
        // the whole content layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HardwareActivity_ViewBinding(HardwareActivity target, View source)
    {
        // The base class binds its own views before this class binds the hardware ones.
        super(target, source);
        this.target = target;

        // The described name goes into the error raised when the view is missing or is not a
        // TextView, so a layout lacking tv_number fails here at bind time.
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);

        btnRepair = Utils.findRequiredView(source, R.id.btn_repair, "method 'onBtnRepairClicked'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a double tap does not open two price dialogs.
        btnRepair.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnRepairClicked();
            }
        });

        btnSell = Utils.findRequiredView(source, R.id.btn_sell, "method 'onBtnSellClicked'");
        btnSell.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnSellClicked();
            }
        });

        btnDisconnect = Utils.findRequiredView(source, R.id.btn_disconnect, "method 'onBtnDisconnectClicked'");
        btnDisconnect.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnDisconnectClicked();
            }
        });

        btnChart = Utils.findRequiredView(source, R.id.btn_chart, "method 'onBtnChartClicked'");
        btnChart.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnChartClicked();
            }
        });

        btnInfo = Utils.findRequiredView(source, R.id.btn_info, "method 'onBtnInfoClicked'");
        btnInfo.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnInfoClicked();
            }
        });

        btnFarm = Utils.findRequiredView(source, R.id.btn_farm, "method 'onBtnFarmClicked'");
        btnFarm.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnFarmClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        HardwareActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so the check above catches any later call.
        this.target = null;

        target.mTvNumber = null;

        btnRepair.setOnClickListener(null);
        btnRepair = null;

        btnSell.setOnClickListener(null);
        btnSell = null;

        btnDisconnect.setOnClickListener(null);
        btnDisconnect = null;

        btnChart.setOnClickListener(null);
        btnChart = null;

        btnInfo.setOnClickListener(null);
        btnInfo = null;

        btnFarm.setOnClickListener(null);
        btnFarm = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
