/*
 * Persisted software item storing price, speed, power and temperature factors, wear, a display
 * number and a Farm reference. SoftwareProvider reads Farm to refuse changes while the farm is
 * enabled. Its disconnectAsync clears Farm together with the matching entry in FarmModel.Software.
 */
package com.bradania.minerman.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SoftwareModel extends RealmObject {
    @PrimaryKey
    public String Id;
    public static final String NAME_ID = "Id";
    public float DivPower;
    public float DivTemperature;
    public String Name;
    public float NominalPrice;
    public float MultSpeed;
    public float Wear;
    /**
     * Null means the item is not attached to a farm, and SoftwareProvider skips its farm checks in
     * that case.
     */
    public FarmModel Farm;
    public static final String NAME_FARM = "Farm";
    public int Number;
    public static final String NAME_NUMBER = "Number";

    public SoftwareModel() {
        Id = UUID.randomUUID().toString();
    }

    public SoftwareModel(String name, float nominalPrice, float multSpeed, float divPower, float divTemperature) {
        this();
        Name = name;
        NominalPrice = nominalPrice;
        MultSpeed = multSpeed;
        DivPower = divPower;
        DivTemperature = divTemperature;
    }

    /**
     * The copy gets a new Id and no Wear, Farm or Number, so it starts unworn and unattached.
     */
    public SoftwareModel copy() {
        return new SoftwareModel(Name, NominalPrice, MultSpeed, DivPower, DivTemperature);
    }

    public String getId() {
        return Id;
    }

    public float getDivPower() {
        return DivPower;
    }

    public float getDivTemperature() {
        return DivTemperature;
    }

    public String getName() {
        return Name;
    }

    public float getMultSpeed() {
        return MultSpeed;
    }

    public float getWear() {
        return Wear;
    }

    public FarmModel getFarm() {
        return Farm;
    }
}
