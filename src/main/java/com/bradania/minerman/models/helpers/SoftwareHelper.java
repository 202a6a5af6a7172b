package com.bradania.minerman.models.helpers;

/**
 * Has no members; software effects are applied in FarmHelper: MultSpeed in getActualSpeed,
 * DivTemperature in getActualTemperature and DivPower in getActualPower.
 */
public class SoftwareHelper {
}
