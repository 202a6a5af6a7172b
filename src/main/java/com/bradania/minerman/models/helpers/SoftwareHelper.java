package com.bradania.minerman.models.helpers;

/**
 * Has no members; software effects are applied in FarmHelper.getActualSpeed.
 */
public class SoftwareHelper {
}
