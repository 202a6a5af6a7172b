/*
 * Returns a BTC price that swings ±6250 around GameProvider.COST_BTC, moving the phase 0.075 per
 * call, plus a random 0–4165.
 */
package com.bradania.minerman.game;

import java.util.Random;

public class ExchangeProvider {
    private float mPhase;
    private Random mRandom = new Random();

    public float getActualCost() {
        return (float) (6250.0 * Math.cos(mPhase += 0.075f)) + GameProvider.COST_BTC + mRandom.nextInt(4166);
    }
}
