/*
 * Derives one device's live speed, temperature and power from its nominal values, its Wear and
 * random jitter. A device with no farm, or in a disabled farm, reads 0.
 */
package com.bradania.minerman.models.helpers;

import com.bradania.minerman.models.HardwareModel;

import java.util.Random;

public class HardwareHelper {
    /**
     * Each Wear point lowers speed, and raises temperature and power, by 0.4 percent of nominal.
     */
    private static final float KOEF_WEAR_CHANGE = 0.4f;
    private HardwareHelper(){
    }

    public static float getActualSpeed(HardwareModel hardware){
        if(hardware.Farm == null) return 0;
        if(!hardware.Farm.Enabled) return 0;
        float speed = (hardware.NominalSpeed * (100 - hardware.Wear * KOEF_WEAR_CHANGE))/100;
        // nextInt(20)/10 is 0 to 1.9, so this subtracts 0.1 to 2; nominal 20 at Wear 50 gives 16,
        // then 14 to 15.9.
        speed += (float)new Random().nextInt(20)/10 - 2;

        return speed < 0 ? 0 : speed;
    }

    public static float getActualTemperature(HardwareModel hardware){
        if(hardware.Farm == null) return 0;
        if(!hardware.Farm.Enabled) return 0;
        float temp = (hardware.NominalTemperature * (100 + hardware.Wear * KOEF_WEAR_CHANGE))/100;
        temp += (float)new Random().nextInt(20)/10 - 2;

        return temp < 0 ? 0 : temp;
    }

    public static float getActualPower(HardwareModel hardware){
        if(hardware.Farm == null) return 0;
        if(!hardware.Farm.Enabled) return 0;
        float power = hardware.NominalPower * (100 + hardware.Wear * KOEF_WEAR_CHANGE);
        // With the +5 below, power ends 0.1 to 5 above the worn nominal.
        power = power/100 - (float)new Random().nextInt(50)/10;
        power += 5;
        return power < 0 ? 0 : power;
    }
}
