package com.bradania.minerman.models.helpers;

import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;

public class FarmHelper {

    private static final float TEMPERATURE_FARM_BASE = 0;
    private static final float POWER_FARM_BASE = 0;

    /**
     * Deleted or closed Realm objects give 0. Hardware speeds are summed first, and then each
     * MultSpeed scales the whole total, so the multipliers compound: 20 with 0.05 and 0.5 gives 20
     * × 1.05 × 1.5 = 31.5.
     */
    public static float getActualSpeed(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        float speedSum = 0;
        for(HardwareModel hardwareModel : farmModel.realmGet$Hardware()){
            speedSum += HardwareHelper.getActualSpeed(hardwareModel);
        }
        for(SoftwareModel softwareModel : farmModel.realmGet$Software()) {
            speedSum *= softwareModel.realmGet$MultSpeed() + 1;
        }
        return speedSum;
    }

    public static float getActualTemperature(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        // Returning early stops the average below from dividing by zero.
        if(farmModel.realmGet$Hardware() == null || farmModel.realmGet$Hardware().size() == 0) return 0;
        float tempSum = 0;
        for(HardwareModel hardwareModel: farmModel.realmGet$Hardware()){
            tempSum += HardwareHelper.getActualTemperature(hardwareModel);
        }
        // Farm temperature is the mean across cards, whereas power is summed.
        float finalTemp = tempSum / farmModel.realmGet$Hardware().size() + TEMPERATURE_FARM_BASE;
        for(SoftwareModel softwareModel : farmModel.realmGet$Software()) {
            finalTemp *= softwareModel.realmGet$DivTemperature() + 1;
        }

        return finalTemp;
    }

    public static float getActualPower(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        float powerSum = 0;
        for(HardwareModel hardwareModel : farmModel.realmGet$Hardware()){
            powerSum += HardwareHelper.getActualPower(hardwareModel);
        }
        for(SoftwareModel softwareModel : farmModel.realmGet$Software()) {
            powerSum *= softwareModel.realmGet$DivPower() + 1;
        }

        return powerSum + POWER_FARM_BASE;
    }
}
