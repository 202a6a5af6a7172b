/*
 * Combines per-device readings from HardwareHelper into farm totals: hardware values are summed
 * (averaged for temperature), then each installed software scales the result by its factor plus
 * one. An invalid farm reads 0 in every method, so callers need no separate check.
 */
package com.bradania.minerman.models.helpers;

import com.bradania.minerman.models.FarmModel;
import com.bradania.minerman.models.HardwareModel;
import com.bradania.minerman.models.SoftwareModel;

public class FarmHelper {

    /**
     * Both bases are 0, so they leave the temperature and power results unchanged.
     */
    private static final float TEMPERATURE_FARM_BASE = 0;
    private static final float POWER_FARM_BASE = 0;

    /**
     * Example: devices reading 16 and 14 give 30, and software with MultSpeed 0.05 and 0.5 scales
     * that by 1.05 × 1.5 to 47.25.
     */
    public static float getActualSpeed(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        float speedSum = 0;
        for(HardwareModel hardwareModel : farmModel.Hardware){
            speedSum += HardwareHelper.getActualSpeed(hardwareModel);
        }
        for(SoftwareModel softwareModel : farmModel.Software) {
            speedSum *= softwareModel.MultSpeed + 1;
        }
        return speedSum;
    }

    public static float getActualTemperature(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        // Guards the average below against division by zero.
        if(farmModel.Hardware == null || farmModel.Hardware.size() == 0) return 0;
        float tempSum = 0;
        for(HardwareModel hardwareModel: farmModel.Hardware){
            tempSum += HardwareHelper.getActualTemperature(hardwareModel);
        }
        float finalTemp = tempSum / farmModel.Hardware.size() + TEMPERATURE_FARM_BASE;
        for(SoftwareModel softwareModel : farmModel.Software) {
            finalTemp *= softwareModel.DivTemperature + 1;
        }

        return finalTemp;
    }

    public static float getActualPower(FarmModel farmModel) {
        if(!farmModel.isValid()) return 0;
        float powerSum = 0;
        for(HardwareModel hardwareModel : farmModel.Hardware){
            powerSum += HardwareHelper.getActualPower(hardwareModel);
        }
        for(SoftwareModel softwareModel : farmModel.Software) {
            powerSum *= softwareModel.DivPower + 1;
        }

        return powerSum + POWER_FARM_BASE;
    }
}
