/*
 * Persisted hardware unit with nominal price, speed, power and temperature, plus wear, a display
 * number and a Farm reference. Every instance gets a random UUID key from the no-arg constructor,
 * which the full constructor chains to.
 */
package com.bradania.minerman.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class HardwareModel extends RealmObject {
    @PrimaryKey
    public String Id;
    public static final String NAME_ID = "Id";
    public String Name;
    public float NominalPrice;
    public float NominalSpeed;
    public float NominalPower;
    public float NominalTemperature;
    public float Wear;
    public FarmModel Farm;
    public static final String NAME_FARM = "Farm";
    public int Number;
    public static final String NAME_NUMBER = "Number";

    public HardwareModel() {
        Id = UUID.randomUUID().toString();
    }

    /**
     * Takes temperature before power, unlike the field order, and copy() passes its arguments in
     * this same order.
     */
    public HardwareModel(String name, float nominalPrice, float nominalSpeed, float nominalTemperature, float nominalPower) {
        this();
        Name = name;
        NominalPrice = nominalPrice;
        NominalSpeed = nominalSpeed;
        NominalPower = nominalPower;
        NominalTemperature = nominalTemperature;
    }

    /**
     * The copy gets a new Id and leaves Wear, Farm and Number at their defaults.
     */
    public HardwareModel copy() {
        return new HardwareModel(Name, NominalPrice, NominalSpeed, NominalTemperature, NominalPower);
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public float getNominalSpeed() {
        return NominalSpeed;
    }

    public float getWear() {
        return Wear;
    }

    public FarmModel getFarm() {
        return Farm;
    }
}
